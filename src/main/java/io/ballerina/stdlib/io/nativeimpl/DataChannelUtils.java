package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

/**
 * The native side of the readable and writable data channels: fixed-width integers and floats in
 * the channel's byte order, booleans, strings in a named encoding and variable-length integers, read
 * from or written to the Java channel of the byte channel the data channel wraps.
 */
public class DataChannelUtils {
    /**
     * The native data key under which a data channel keeps the Java channel of its byte channel.
     */
    public static final String DATA_CHANNEL_NAME = "data_channel";
    /**
     * The native data key under which a data channel keeps its java.nio.ByteOrder.
     */
    public static final String BYTE_ORDER_NAME = "byte_order";

    /**
     * Compared exactly: only "LE" is little endian, and "le" gives big endian.
     */
    private static final String LITTLE_ENDIAN = "LE";
    /**
     * A varint carries 7 bits of the value in each byte, so a 64-bit value needs at most 10 bytes.
     */
    private static final int VAR_INT_MAX_BYTES = 10;

    private DataChannelUtils() {
    }

    public static void initReadableDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        initDataChannel(dataChannel, byteChannel, order);
    }

    public static void initWritableDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        initDataChannel(dataChannel, byteChannel, order);
    }

    /**
     * The data channel shares the Java channel of the byte channel; "LE" gives little endian, any
     * other order text ("BE") big endian.
     */
    private static void initDataChannel(BObject dataChannel, BObject byteChannel, BString order) {
        // Both channels hold the same Java channel, so closing one closes it for both.
        dataChannel.addNativeData(DATA_CHANNEL_NAME, byteChannel.getNativeData(IOUtils.BYTE_CHANNEL_NAME));
        ByteOrder byteOrder = LITTLE_ENDIAN.equals(order.getValue()) ? ByteOrder.LITTLE_ENDIAN
                : ByteOrder.BIG_ENDIAN;
        dataChannel.addNativeData(BYTE_ORDER_NAME, byteOrder);
    }

    public static Object readInt16(BObject dataChannel) {
        try {
            // The value is sign-extended: bytes FF FE in big endian give -2.
            return (long) readFully(dataChannel, Short.BYTES).getShort();
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readInt32(BObject dataChannel) {
        try {
            return (long) readFully(dataChannel, Integer.BYTES).getInt();
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readInt64(BObject dataChannel) {
        try {
            return readFully(dataChannel, Long.BYTES).getLong();
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readFloat32(BObject dataChannel) {
        try {
            // Widening a float to double is exact, so the 32-bit value comes back unchanged.
            return (double) readFully(dataChannel, Float.BYTES).getFloat();
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readFloat64(BObject dataChannel) {
        try {
            return readFully(dataChannel, Double.BYTES).getDouble();
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * A boolean is one byte: zero is false, anything else true.
     */
    public static Object readBool(BObject dataChannel) {
        try {
            return readFully(dataChannel, 1).get() != 0;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Reads nBytes bytes and decodes them in the named encoding.
     */
    public static Object readString(BObject dataChannel, long nBytes, BString encoding) {
        Charset charset = charset(encoding);
        if (charset == null) {
            return unsupportedEncoding(encoding);
        }
        try {
            // A negative nBytes makes the allocation throw IllegalArgumentException, which comes
            // back as an error. Bytes not valid in the encoding are replaced, not reported.
            ByteBuffer buffer = readFully(dataChannel, (int) nBytes);
            return StringUtils.fromString(new String(buffer.array(), charset));
        } catch (IOException | IllegalArgumentException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Reads a variable-length integer: 7 bits a byte, least significant group first, the high bit of
     * each byte set while more bytes follow. The 64 bits are taken as they are, so a negative value
     * comes back from its 10-byte form.
     */
    public static Object readVarInt(BObject dataChannel) {
        try {
            long value = 0;
            for (int i = 0; i < VAR_INT_MAX_BYTES; i++) {
                byte b = readFully(dataChannel, 1).get();
                // Example: bytes AC 02 give 0x2C | (0x02 << 7) = 44 + 256 = 300. At the tenth byte
                // the shift is 63, so only its lowest bit counts.
                value |= (long) (b & 0x7F) << (7 * i);
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            // Ten bytes that all have the high bit set are an error.
            return IOUtils.createError("GenericError", "malformed variable-length integer");
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object writeInt16(BObject dataChannel, long value) {
        // Only the low 16 bits are written: 70000 is written as 4464.
        return write(dataChannel, allocate(dataChannel, Short.BYTES).putShort((short) value));
    }

    public static Object writeInt32(BObject dataChannel, long value) {
        return write(dataChannel, allocate(dataChannel, Integer.BYTES).putInt((int) value));
    }

    public static Object writeInt64(BObject dataChannel, long value) {
        return write(dataChannel, allocate(dataChannel, Long.BYTES).putLong(value));
    }

    public static Object writeFloat32(BObject dataChannel, double value) {
        // Narrowing to float rounds to the nearest float value without any check.
        return write(dataChannel, allocate(dataChannel, Float.BYTES).putFloat((float) value));
    }

    public static Object writeFloat64(BObject dataChannel, double value) {
        return write(dataChannel, allocate(dataChannel, Double.BYTES).putDouble(value));
    }

    public static Object writeBool(BObject dataChannel, boolean value) {
        // One byte needs no byte order, so a plain buffer suffices.
        return write(dataChannel, ByteBuffer.allocate(1).put((byte) (value ? 1 : 0)));
    }

    /**
     * Writes the string's bytes in the named encoding, with no length before them: a reader gives the
     * byte count to readString.
     */
    public static Object writeString(BObject dataChannel, BString value, BString encoding) {
        Charset charset = charset(encoding);
        if (charset == null) {
            return unsupportedEncoding(encoding);
        }
        byte[] bytes = value.getValue().getBytes(charset);
        // write flips the buffer, so the position must sit at the end of the bytes; a freshly
        // wrapped buffer at position 0 would write nothing.
        return write(dataChannel, ByteBuffer.wrap(bytes).position(bytes.length));
    }

    /**
     * Writes a variable-length integer in the form readVarInt reads.
     */
    public static Object writeVarInt(BObject dataChannel, long value) {
        ByteBuffer buffer = ByteBuffer.allocate(VAR_INT_MAX_BYTES);
        long rest = value;
        // The unsigned shift lets negative values end: -1 takes all 10 bytes, and 300 gives AC 02.
        while ((rest & ~0x7FL) != 0) {
            buffer.put((byte) ((rest & 0x7F) | 0x80));
            rest >>>= 7;
        }
        buffer.put((byte) rest);
        // The position marks the bytes put, so write sends exactly those.
        return write(dataChannel, buffer);
    }

    /**
     * Closes the Java channel the data channel reads from or writes to.
     */
    public static Object closeDataChannel(BObject dataChannel) {
        try {
            ((Channel) dataChannel.getNativeData(DATA_CHANNEL_NAME)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The charset of that name, or null when the name is not one the JVM supports.
     */
    private static Charset charset(BString encoding) {
        try {
            // An illegal name and an unsupported one both throw IllegalArgumentException
            // subclasses.
            return Charset.forName(encoding.getValue());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static BError unsupportedEncoding(BString encoding) {
        return IOUtils.createError("GenericError", "unsupported encoding: " + encoding.getValue());
    }

    private static ByteBuffer allocate(BObject dataChannel, int size) {
        return ByteBuffer.allocate(size).order((ByteOrder) dataChannel.getNativeData(BYTE_ORDER_NAME));
    }

    /**
     * Reads exactly size bytes; the end of the data before them gives the module's EofError.
     */
    private static ByteBuffer readFully(BObject dataChannel, int size) throws IOException {
        ReadableByteChannel channel = (ReadableByteChannel) dataChannel.getNativeData(DATA_CHANNEL_NAME);
        ByteBuffer buffer = allocate(dataChannel, size);
        while (buffer.hasRemaining()) {
            // A read may fill only part of the buffer, so it loops; -1 before the buffer is full
            // marks the end of the data.
            if (channel.read(buffer) < 0) {
                throw new EOFException();
            }
        }
        // Flipped so the getters read from the first byte.
        buffer.flip();
        return buffer;
    }

    /**
     * Writes the bytes put in the buffer so far, all of them.
     */
    private static Object write(BObject dataChannel, ByteBuffer buffer) {
        WritableByteChannel channel = (WritableByteChannel) dataChannel.getNativeData(DATA_CHANNEL_NAME);
        // Callers leave the position after the last byte put; flipping makes those bytes the ones
        // to send.
        buffer.flip();
        try {
            // A write may send only part of the buffer, so it repeats until none remain.
            while (buffer.hasRemaining()) {
                channel.write(buffer);
            }
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }
}

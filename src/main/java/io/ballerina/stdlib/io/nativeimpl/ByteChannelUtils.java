/*
 * Files and in-memory byte arrays are opened as Java channels and attached as native data to a new
 * channel object. Every later operation fetches that Java channel back under the same key, so the
 * object must have come from one of the openers here. Reads return byte arrays or an EofError, and
 * writes loop until all their bytes are accepted. I/O failures come back as error values. readAll
 * and the base64 methods drain the whole channel through readRemaining, so any later read on it
 * finds no data left.
 */
package io.ballerina.stdlib.io.nativeimpl;

import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.values.$ReadableByteChannel;
import ballerina.io._1.values.$WritableByteChannel;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;

/**
 * The native side of the byte channels: opens files and in-memory content as channels, reads, writes,
 * encodes and closes them. A channel object keeps its Java channel under IOUtils.BYTE_CHANNEL_NAME.
 */
public class ByteChannelUtils {
    private static final String APPEND = "APPEND";
    /**
     * Chunk size for each read in readRemaining; it does not limit how much is read in total.
     */
    private static final int READ_ALL_BUFFER_SIZE = 8192;

    private ByteChannelUtils() {
    }

    public static Object openReadableFile(BString path) {
        try {
            // Paths.get throws InvalidPathException for a malformed path string, which is caught
            // along with the I/O failures.
            return createReadableChannel(FileChannel.open(Paths.get(path.getValue()), StandardOpenOption.READ));
        } catch (IOException | InvalidPathException | SecurityException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Opens the file for writing, creating it when missing: APPEND writes after its content,
     * OVERWRITE (any other option) truncates it first.
     */
    public static Object openWritableFile(BString path, BString option) {
        StandardOpenOption mode = APPEND.equals(option.getValue()) ? StandardOpenOption.APPEND
                : StandardOpenOption.TRUNCATE_EXISTING;
        try {
            // With APPEND every write goes to the current end of the file; with TRUNCATE_EXISTING
            // an existing file is emptied when it is opened.
            FileChannel channel = FileChannel.open(Paths.get(path.getValue()), StandardOpenOption.WRITE,
                    StandardOpenOption.CREATE, mode);
            BObject byteChannel = new $WritableByteChannel(WritableByteChannel.get());
            byteChannel.addNativeData(IOUtils.BYTE_CHANNEL_NAME, channel);
            return byteChannel;
        } catch (IOException | InvalidPathException | SecurityException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object createReadableChannel(BArray content) {
        // Reads are served from the array's bytes through a stream-backed channel, not from a
        // file.
        return createReadableChannel(Channels.newChannel(new ByteArrayInputStream(content.getBytes())));
    }

    /**
     * A new ReadableByteChannel object over the given Java channel.
     */
    public static BObject createReadableChannel(java.nio.channels.ReadableByteChannel channel) {
        BObject byteChannel = new $ReadableByteChannel(ReadableByteChannel.get());
        byteChannel.addNativeData(IOUtils.BYTE_CHANNEL_NAME, channel);
        return byteChannel;
    }

    /**
     * Reads up to nBytes bytes; an EofError when the channel has none left.
     */
    public static Object read(BObject byteChannel, long nBytes) {
        // A zero or negative count is rejected before any buffer is allocated.
        if (nBytes <= 0) {
            return IOUtils.createError("GenericError", "the number of bytes to read must be positive: " + nBytes);
        }
        try {
            // The capacity is capped so the cast to int cannot overflow: nBytes 10 allocates 10
            // bytes, while 5000000000 allocates 2147483639.
            ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(nBytes, Integer.MAX_VALUE - 8));
            java.nio.channels.ReadableByteChannel channel = getReadableChannel(byteChannel);
            int count = 0;
            // A single channel read may return fewer bytes than asked for, so reading repeats
            // until the buffer is full or read returns -1; count keeps the last result.
            while (buffer.hasRemaining() && (count = channel.read(buffer)) >= 0) {
                // reads until the buffer is full or the data ends
            }
            // The EofError comes only when nothing at all was read. With 3 bytes left and nBytes
            // 10, this call returns those 3 bytes and the next call gets the EofError.
            if (count < 0 && buffer.position() == 0) {
                return IOUtils.createEoFError();
            }
            // The array is sized to the bytes actually read, so a short read gives a shorter
            // array.
            byte[] bytes = new byte[buffer.position()];
            // flip moves the limit to the end of the data and the position to 0, so get copies the
            // data from its start.
            buffer.flip();
            buffer.get(bytes);
            return new ArrayValueImpl(bytes);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * A block of a block stream: the bytes read, made read-only.
     */
    public static Object readBlock(BObject byteChannel, long blockSize) {
        Object block = read(byteChannel, blockSize);
        // Errors, including the EofError, pass through unchanged; only a byte array is frozen.
        if (block instanceof ArrayValueImpl) {
            ((ArrayValueImpl) block).freezeDirect();
        }
        return block;
    }

    /**
     * All the bytes left in the channel, read-only; empty when none are left.
     */
    public static Object readAll(BObject byteChannel) {
        try {
            // readRemaining reads until -1, so afterwards the channel is at its end and a later
            // read gets an EofError.
            ArrayValueImpl content = new ArrayValueImpl(readRemaining(getReadableChannel(byteChannel)));
            content.freezeDirect();
            return content;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object base64Encode(BObject byteChannel) {
        try {
            // The whole remaining content is held in memory before encoding; the source channel is
            // left drained but open.
            byte[] encoded = Base64.getEncoder().encode(readRemaining(getReadableChannel(byteChannel)));
            return createReadableChannel(Channels.newChannel(new ByteArrayInputStream(encoded)));
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object base64Decode(BObject byteChannel) {
        try {
            // decode throws IllegalArgumentException for text that is not valid base64, which is
            // reported as a GenericError.
            byte[] decoded = Base64.getDecoder().decode(readRemaining(getReadableChannel(byteChannel)));
            return createReadableChannel(Channels.newChannel(new ByteArrayInputStream(decoded)));
        } catch (IllegalArgumentException e) {
            return IOUtils.createError("GenericError", "invalid base64 content: " + e.getMessage());
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Writes the content from offset on and returns the number of bytes written.
     */
    public static Object write(BObject byteChannel, BArray content, long offset) {
        byte[] bytes = content.getBytes();
        // An offset equal to the length is allowed: 5 bytes at offset 5 wrap to an empty buffer,
        // the loop is skipped, and 0 is returned.
        if (offset < 0 || offset > bytes.length) {
            return IOUtils.createError("GenericError", "offset " + offset + " is outside the content of length "
                    + bytes.length);
        }
        try {
            java.nio.channels.WritableByteChannel channel =
                    (java.nio.channels.WritableByteChannel) byteChannel.getNativeData(IOUtils.BYTE_CHANNEL_NAME);
            // The check above keeps both int casts within the array bounds.
            ByteBuffer buffer = ByteBuffer.wrap(bytes, (int) offset, bytes.length - (int) offset);
            long written = 0;
            // A channel write may accept only part of the buffer, so writing repeats until nothing
            // remains; 10 bytes at offset 4 return 6.
            while (buffer.hasRemaining()) {
                written += channel.write(buffer);
            }
            return written;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Closes the Java channel of a readable or writable byte channel object.
     */
    public static Object close(BObject byteChannel) {
        try {
            ((java.nio.channels.Channel) byteChannel.getNativeData(IOUtils.BYTE_CHANNEL_NAME)).close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    private static java.nio.channels.ReadableByteChannel getReadableChannel(BObject byteChannel) {
        return (java.nio.channels.ReadableByteChannel) byteChannel.getNativeData(IOUtils.BYTE_CHANNEL_NAME);
    }

    /**
     * Each read fills the buffer from its start because of clear, and the filled part is copied
     * out; a channel with nothing left yields an empty array.
     */
    private static byte[] readRemaining(java.nio.channels.ReadableByteChannel channel) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(READ_ALL_BUFFER_SIZE);
        while (channel.read(buffer) >= 0) {
            out.write(buffer.array(), 0, buffer.position());
            buffer.clear();
        }
        return out.toByteArray();
    }
}

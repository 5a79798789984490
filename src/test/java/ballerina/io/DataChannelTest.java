/*
 * Round-trips each data kind through data channels over one file, once for each byte order. The
 * parameter chooses LITTLE_ENDIAN or the default order from the generated bOrder function, and
 * both channels are created with the same choice. Reads are made in the same order as the writes,
 * and the first two bytes of the file are checked to show which order was used. A read after the
 * last value must give EofError.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.identifiers.constants.LITTLE_ENDIAN;
import ballerina.io._1.open;
import ballerina.io._1.readable_data_channel;
import ballerina.io._1.types.object_types.ReadableDataChannel;
import ballerina.io._1.types.object_types.WritableDataChannel;
import ballerina.io._1.values.$ReadableDataChannel;
import ballerina.io._1.values.$WritableDataChannel;
import ballerina.io._1.writable_data_channel;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.file.Files;
import java.util.Arrays;

class DataChannelTest extends ModuleTest {
    /**
     * In UTF-16LE every character of text takes two bytes, since none lies outside the basic
     * plane; readString's byte count is worked out from this.
     */
    private static final BString encoding = s("UTF-16LE");
    private static final String text = "Grüße, 世界";

    /**
     * Each kind written then read back in one byte order (BIG_ENDIAN through the bOrder default), the
     * int16's bytes showing the order, and a read past the end giving EofError.
     */
    @ParameterizedTest
    @ValueSource(booleans = { false, true })
    void writesAndReadsBackInByteOrder(boolean littleEndian) throws Exception {
        BString path = path("data.bin");

        Object byteOut = open.openWritableFile(strand, path, open.$openWritableFile_option(strand, path));
        Object order = littleEndian ? LITTLE_ENDIAN.v
                : writable_data_channel.$WritableDataChannel_$init$_bOrder(strand, (BObject) byteOut);
        BObject out = new $WritableDataChannel(WritableDataChannel.get());
        out.call(strand, "$init$", byteOut, order);
        // 0x0102 has two different bytes, so the order they land in on disk shows the byte order.
        assertNull(out.call(strand, "writeInt16", 0x0102L));
        out.call(strand, "writeInt32", -123456789L);
        // A value near the minimum checks the full 64-bit range, including the sign bit.
        out.call(strand, "writeInt64", Long.MIN_VALUE + 7);
        // 1.25 is exact in 32 bits, so the value read back equals the double 1.25 exactly.
        out.call(strand, "writeFloat32", 1.25d);
        out.call(strand, "writeFloat64", Math.PI);
        out.call(strand, "writeBool", true);
        out.call(strand, "writeString", s(text), encoding);
        out.call(strand, "writeVarInt", -300L);
        assertNull(out.call(strand, "close"));

        // The int16 was written first, so the first two bytes of the file are its bytes in the
        // chosen order.
        byte[] head = Arrays.copyOf(Files.readAllBytes(dir.resolve("data.bin")), 2);
        assertArrayEquals(littleEndian ? new byte[] { 2, 1 } : new byte[] { 1, 2 }, head);

        Object byteIn = open.openReadableFile(strand, path);
        BObject in = new $ReadableDataChannel(ReadableDataChannel.get());
        in.call(strand, "$init$", byteIn, littleEndian ? LITTLE_ENDIAN.v
                : readable_data_channel.$ReadableDataChannel_$init$_bOrder(strand, (BObject) byteIn));
        assertEquals(0x0102L, in.call(strand, "readInt16"));
        assertEquals(-123456789L, in.call(strand, "readInt32"));
        assertEquals(Long.MIN_VALUE + 7, in.call(strand, "readInt64"));
        assertEquals(1.25d, in.call(strand, "readFloat32"));
        assertEquals(Math.PI, in.call(strand, "readFloat64"));
        assertEquals(true, in.call(strand, "readBool"));
        // text has 9 characters, so 9 × 2 = 18 bytes are read and decoded as UTF-16LE.
        assertEquals(text, ((BString) in.call(strand, "readString", (long) text.length() * 2, encoding)).getValue());
        // A negative VarInt must come back with its sign intact.
        assertEquals(-300L, in.call(strand, "readVarInt"));
        // All bytes have been read, so one more readInt16 gives EofError instead of a value.
        assertTrue(TypeChecker.checkIsType(in.call(strand, "readInt16"), EofError.get()));
        assertNull(in.call(strand, "close"));
    }
}

/*
 * Tests the byte-level file and channel functions through their generated Java entry points, each
 * called with the strand inherited from ModuleTest. When an argument is left out, its default
 * comes from calling the generated $-prefixed function for it. The bytes and text helpers turn
 * UTF-8 strings into byte arrays and back, so contents can be compared as text. Failures are
 * checked by testing the returned value against the module's error types with TypeChecker, not by
 * catching exceptions.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.channel_byte_io;
import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.constants.type_ref_types.FileNotFoundError;
import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.file_byte_io;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.open;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

class ByteIoTest extends ModuleTest {

    /**
     * Wraps the UTF-8 bytes of text in a byte array value, so inputs can be written as literal
     * strings.
     */
    private static ArrayValue bytes(String text) {
        return new ArrayValueImpl(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Inverse of bytes: casts the result to ArrayValue and decodes it as UTF-8, so an error result
     * fails here with a ClassCastException rather than a wrong string.
     */
    private static String text(Object bytes) {
        return new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void writesReadsAndAppendsFileBytes() {
        BString path = path("bytes.txt");
        ArrayValue hello = bytes("Hello");
        // The option comes from the generated default function, which the later overwrite shows to
        // be OVERWRITE.
        assertNull(file_byte_io.fileWriteBytes(strand, path, hello, file_byte_io.$fileWriteBytes_option(strand, path,
                hello)));
        // APPEND adds 7 bytes after the 5 already there, so the read gives the 12 bytes of "Hello,
        // world".
        assertNull(file_byte_io.fileWriteBytes(strand, path, bytes(", world"), APPEND.v));
        Object read = file_byte_io.fileReadBytes(strand, path);
        assertEquals("Hello, world", text(read));
        // fileReadBytes returns a read-only (frozen) array, not a mutable one.
        assertTrue(((ArrayValue) read).isFrozen());

        // OVERWRITE, the default, replaces what was there
        assertNull(file_byte_io.fileWriteBytes(strand, path, bytes("Hi"), file_byte_io.$fileWriteBytes_option(strand,
                path, hello)));
        // Only the two bytes of "Hi" remain, so the overwrite replaced the whole file rather than
        // its first two bytes.
        assertEquals("Hi", text(file_byte_io.fileReadBytes(strand, path)));
    }

    /**
     * read(n) gives at most n bytes and EofError once the data has ended.
     */
    @Test
    void readsUpToNBytesThenEof() {
        // createReadableChannel wraps an in-memory byte array, so no file is needed for the
        // read(n) checks.
        BObject channel = (BObject) open.createReadableChannel(strand, bytes("abcde"));
        assertEquals("abc", text(channel.call(strand, "read", 3L)));
        assertEquals("de", text(channel.call(strand, "read", 3L)));
        assertTrue(TypeChecker.checkIsType(channel.call(strand, "read", 3L), EofError.get()));
        assertNull(channel.call(strand, "close"));
    }

    /**
     * Ten bytes in blocks of four: 4, 4 and 2 bytes, then the end; the stream written back to a file
     * gives the same bytes.
     */
    @Test
    void streamsBlocksAndWritesThemBack() throws Exception {
        BString source = path("blocks.bin");
        // The ten bytes written here are the source of both streams below.
        file_byte_io.fileWriteBytes(strand, source, bytes("0123456789"), APPEND.v);
        StreamValue stream = (StreamValue) file_byte_io.fileReadBlocksAsStream(strand, source, 4L);
        StringBuilder blocks = new StringBuilder();
        Object next;
        // Each element is a record whose "value" field holds a block; the loop stops at the first
        // non-map result, and the next assertion shows it was the null that ends the stream, not
        // an error.
        while ((next = stream_utils.next(strand, stream)) instanceof BMap) {
            blocks.append('[').append(text(((BMap) next).get(s("value")))).append(']');
        }
        assertNull(next);
        assertEquals("[0123][4567][89]", blocks.toString());

        BString copy = path("copy.bin");
        // The second stream uses the default block size, so the copy is checked with a size other
        // than 4.
        Object copyStream = file_byte_io.fileReadBlocksAsStream(strand, source,
                file_byte_io.$fileReadBlocksAsStream_blockSize(strand, source));
        assertNull(file_byte_io.fileWriteBlocksFromStream(strand, copy, (StreamValue) copyStream,
                file_byte_io.$fileWriteBlocksFromStream_option(strand, copy, (StreamValue) copyStream)));
        // Reads the copy straight from disk through dir, so the check does not go through the
        // module's own read functions.
        assertArrayEquals("0123456789".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(dir.resolve("copy.bin")));
    }

    @Test
    void base64RoundTrip() {
        BObject channel = (BObject) open.createReadableChannel(strand, bytes("Hello, world"));
        // base64Encode returns a new channel; readAll drains it, and a channel over those encoded
        // bytes is decoded back to the original text.
        BObject encoded = (BObject) channel.call(strand, "base64Encode");
        ArrayValue encodedBytes = (ArrayValue) encoded.call(strand, "readAll");
        assertEquals("SGVsbG8sIHdvcmxk", text(encodedBytes));
        BObject decoded = (BObject) ((BObject) open.createReadableChannel(strand, encodedBytes)).call(strand,
                "base64Decode");
        assertEquals("Hello, world", text(channel_byte_io.channelReadBytes(strand, decoded)));

        // The "%" character is not in the base64 alphabet, so decoding gives a GenericError value
        // instead of bytes.
        Object invalid = ((BObject) open.createReadableChannel(strand, bytes("%%%"))).call(strand, "base64Decode");
        assertTrue(TypeChecker.checkIsType(invalid, GenericError.get()));
    }

    @Test
    void missingFileAndWrongChannelGiveErrors() {
        BString missing = path("no-such-file.txt");
        // Both the whole-file read and the block stream report a missing path as
        // FileNotFoundError.
        assertTrue(TypeChecker.checkIsType(file_byte_io.fileReadBytes(strand, missing), FileNotFoundError.get()));
        assertTrue(TypeChecker.checkIsType(file_byte_io.fileReadBlocksAsStream(strand, missing, 4L),
                FileNotFoundError.get()));

        Object writable = open.openWritableFile(strand, path("out.bin"), open.$openWritableFile_option(strand,
                path("out.bin")));
        // A channel opened for writing cannot be read, so channelReadBytes gives GenericError, and
        // the channel can still be closed.
        assertTrue(TypeChecker.checkIsType(channel_byte_io.channelReadBytes(strand, writable), GenericError.get()));
        assertNull(((BObject) writable).call(strand, "close"));
    }
}

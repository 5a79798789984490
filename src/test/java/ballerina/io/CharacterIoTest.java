/*
 * Tests character I/O: whole-file string and line functions, character channels in UTF-8 and
 * UTF-16, properties, and the StringReader. Character channels and readers are made from their
 * generated value classes, then set up by calling "$init$" with a byte channel (or a string) and
 * an encoding. Left-out arguments get their defaults from the generated default functions or from
 * the global closures, which take the strand and the earlier arguments. Each channel test writes,
 * closes the writer, and then opens a new readable channel on the same path to check what reached
 * the file.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.file_string_io;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.identifiers.global_vars.ReadableCharacterChannelReadPropertyDefaultValue;
import ballerina.io._1.identifiers.global_vars.StringReaderObjectInitEncoding;
import ballerina.io._1.open;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.StringReader;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$StringReader;
import ballerina.io._1.values.$WritableCharacterChannel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class CharacterIoTest extends ModuleTest {

    /**
     * Drains a line stream. Each element is a record whose "value" field holds one line, and null
     * marks the end. An error element fails the cast instead of ending the loop quietly.
     */
    private static List<String> lines(StreamValue stream) {
        List<String> lines = new ArrayList<>();
        Object next;
        while ((next = stream_utils.next(strand, stream)) != null) {
            lines.add(((BMap<?, ?>) next).get(s("value")).toString());
        }
        return lines;
    }

    @Test
    void fileWriteStringOverwritesOrAppends() {
        BString path = path("text.txt");
        // Non-ASCII characters check that writing and reading agree on the encoding; APPEND then
        // adds to the same file.
        assertNull(file_string_io.fileWriteString(strand, path, s("Grüße, "),
                file_string_io.$fileWriteString_option(strand, path, s("Grüße, "))));
        assertNull(file_string_io.fileWriteString(strand, path, s("世界"), APPEND.v));
        assertEquals("Grüße, 世界", file_string_io.fileReadString(strand, path).toString());

        // The default option overwrites, so only "new" is left of the earlier text.
        assertNull(file_string_io.fileWriteString(strand, path, s("new"),
                file_string_io.$fileWriteString_option(strand, path, s("new"))));
        assertEquals("new", file_string_io.fileReadString(strand, path).toString());
    }

    @Test
    void fileWriteLinesThenReadLinesAndStream() {
        BString path = path("lines.txt");
        ArrayValue content = new ArrayValueImpl(new BString[] { s("one"), s("two"), s("three") });
        assertNull(file_string_io.fileWriteLines(strand, path, content,
                file_string_io.$fileWriteLines_option(strand, path, content)));

        // fileReadLines gives a string array whose toString has the quoted form shown, and the
        // line stream must give the same three lines.
        assertEquals("[\"one\",\"two\",\"three\"]", file_string_io.fileReadLines(strand, path).toString());
        assertEquals(Arrays.asList("one", "two", "three"),
                lines((StreamValue) file_string_io.fileReadLinesAsStream(strand, path)));

        BString copy = path("copy.txt");
        StreamValue stream = (StreamValue) file_string_io.fileReadLinesAsStream(strand, path);
        // Copying a line stream writes each line followed by "\n", the last one too, as the exact
        // text read back shows.
        assertNull(file_string_io.fileWriteLinesFromStream(strand, copy, stream,
                file_string_io.$fileWriteLinesFromStream_option(strand, copy, stream)));
        assertEquals("one\ntwo\nthree\n", file_string_io.fileReadString(strand, copy).toString());
    }

    @Test
    void characterChannelReadWriteLineAndLineStream() {
        BString path = path("channel.txt");
        BObject out = new $WritableCharacterChannel(WritableCharacterChannel.get());
        // The writable file is wrapped in a UTF-16 character channel, so the reader below must be
        // created with the same encoding.
        out.call(strand, "$init$", open.openWritableFile(strand, path, open.$openWritableFile_option(strand, path)),
                s("UTF-16"));
        assertNull(out.call(strand, "writeLine", s("ab𝄞cd")));
        // the offset and the count are in characters, so a surrogate pair counts once
        assertEquals(3L, out.call(strand, "write", s("e𝄞g𝄞h"), 2L));
        assertNull(out.call(strand, "close"));

        BObject in = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
        in.call(strand, "$init$", open.openReadableFile(strand, path), s("UTF-16"));
        // the musical symbol is one character of two UTF-16 units
        assertEquals("ab𝄞", in.call(strand, "read", 3L).toString());
        // After the three characters read, the stream gives the rest of the first line, "cd", and
        // then the unterminated last line.
        assertEquals(Arrays.asList("cd", "g𝄞h"), lines((StreamValue) in.call(strand, "lineStream")));
    }

    @Test
    void propertiesWrittenThenReadBack() {
        BString path = path("app.properties");
        MapValueImpl<BString, Object> properties = new MapValueImpl<>();
        properties.put(s("name"), s("io"));
        // The value holds a backslash, spaces and "=", so reading back an equal string shows they
        // survive the write and read.
        properties.put(s("path"), s("C:\\tmp = x"));
        BObject out = new $WritableCharacterChannel(WritableCharacterChannel.get());
        out.call(strand, "$init$", open.openWritableFile(strand, path, open.$openWritableFile_option(strand, path)),
                s("UTF-8"));
        assertNull(out.call(strand, "writeProperties", properties, s("settings")));
        assertNull(out.call(strand, "close"));

        BObject in = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
        in.call(strand, "$init$", open.openReadableFile(strand, path), s("UTF-8"));
        assertEquals("C:\\tmp = x", in.call(strand, "readProperty", s("path"), s("none")).toString());
        // The default for readProperty's last argument is computed by the generated closure from
        // the strand and the key; the assertion shows it yields "" for a key that is absent.
        Object missingDefault = ReadableCharacterChannelReadPropertyDefaultValue.v.call(
                new Object[] { strand, s("missing") });
        assertEquals("", in.call(strand, "readProperty", s("missing"), missingDefault).toString());
        // readAllProperties gives a map of exactly the two pairs written, with values as strings.
        BMap<?, ?> all = (BMap<?, ?>) in.call(strand, "readAllProperties");
        assertEquals(2, all.size());
        assertEquals("io", all.get(s("name")).toString());
        assertNull(in.call(strand, "close"));
    }

    @Test
    void stringReaderReadsCharacters() {
        BObject reader = new $StringReader(StringReader.get());
        // The encoding default is computed from the content, so it is called with the same string
        // that is passed to $init$.
        Object encoding = StringReaderObjectInitEncoding.v.call(new Object[] { strand, s("héllo") });
        reader.call(strand, "$init$", s("héllo"), encoding);
        // é counts as one character, so readChar(2) gives "hé". readChar(5) then asks for more
        // than the three characters left and gets "llo", and the next read gives EofError.
        assertEquals("hé", reader.call(strand, "readChar", 2L).toString());
        assertEquals("llo", reader.call(strand, "readChar", 5L).toString());
        assertTrue(TypeChecker.checkIsType(reader.call(strand, "readChar", 1L), EofError.get()));
        assertNull(reader.call(strand, "close"));
    }
}

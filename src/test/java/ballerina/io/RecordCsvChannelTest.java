/*
 * Writes records through the module's text-record and CSV channels and reads them back, checking
 * both the file's exact text and the parsed rows. Channels are built either by constructing the
 * channel objects and calling $init$, or through open and channel_csv_io. Each default argument
 * comes from the module's default function for that parameter, called with the strand and the
 * arguments before it. Reads are followed to the end: hasNext turning false, EofError after the
 * last record, nil ending a stream, and an error once a channel or stream is closed.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.channel_csv_io;
import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.identifiers.constants.COLON;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.TAB;
import ballerina.io._1.identifiers.global_vars.ReadableTextRecordChannelObjectInitFmt;
import ballerina.io._1.identifiers.global_vars.$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt;
import ballerina.io._1.open;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$ReadableTextRecordChannel;
import ballerina.io._1.values.$WritableCharacterChannel;
import ballerina.io._1.values.$WritableTextRecordChannel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

class RecordCsvChannelTest extends ModuleTest {

    /**
     * Records written with "|" between fields and ";" after each, in the default format (through the
     * fmt defaults), then read back until hasNext is false; a getNext past the end gives EofError.
     */
    @Test
    void writesAndReadsRecordsWithCustomSeparators() throws Exception {
        BString path = s(dir.resolve("records.txt").toString());
        // The character channel wraps a byte channel from openWritableFile, whose option is filled
        // in by its default function.
        BObject characterOut = new $WritableCharacterChannel(WritableCharacterChannel.get());
        characterOut.call(strand, "$init$", open.openWritableFile(strand, path, open.$openWritableFile_option(strand,
                path)), s("UTF-8"));
        BObject out = new $WritableTextRecordChannel(WritableTextRecordChannel.get());
        // After the channel come the field separator "|" and the record separator ";"; the fmt
        // default is computed from those three.
        out.call(strand, "$init$", characterOut, s("|"), s(";"),
                $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt.v.function.apply(
                        new Object[] { strand, characterOut, s("|"), s(";") }));
        // In this format the comma in "b,c" is not quoted, and the empty last field leaves nothing
        // after the final "|".
        assertNull(out.call(strand, "write", row("a", "b,c", "")));
        // Quotes are written as they are, and "Grüße" is written as UTF-8.
        assertNull(out.call(strand, "write", row("Grüße", "\"d\"")));
        // The channel is closed before the file is read, so everything written is on disk.
        assertNull(out.call(strand, "close"));
        // Trace: "a", "b,c" and "" joined by "|" give "a|b,c|", then ";" ends the record; the
        // second record gives "Grüße|\"d\";", so even the last record ends with ";".
        assertEquals("a|b,c|;Grüße|\"d\";", Files.readString(Path.of(path.getValue())));

        BObject characterIn = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
        characterIn.call(strand, "$init$", open.openReadableFile(strand, path), s("UTF-8"));
        BObject in = new $ReadableTextRecordChannel(ReadableTextRecordChannel.get());
        in.call(strand, "$init$", characterIn, s("|"), s(";"), ReadableTextRecordChannelObjectInitFmt.v.function
                .apply(new Object[] { strand, characterIn, s("|"), s(";") }));
        List<List<String>> records = new ArrayList<>();
        while ((Boolean) in.call(strand, "hasNext")) {
            records.add(strings(in.call(strand, "getNext")));
        }
        // The trailing empty field comes back as "", and the final ";" does not yield an empty
        // third record.
        assertEquals(List.of(List.of("a", "b,c", ""), List.of("Grüße", "\"d\"")), records);
        // A read past the end gives an EofError value rather than throwing.
        assertTrue(TypeChecker.checkIsType(in.call(strand, "getNext"), EofError.get()));
        assertNull(in.call(strand, "close"));
    }

    /**
     * A CSV file written with each separator (the charset, skipHeaders and option defaults) and read
     * back with openReadableCsvFile, skipping the header row; a read after close gives an error.
     */
    @ParameterizedTest
    @ValueSource(strings = { ",", "\t", ":" })
    void writesAndReadsCsvFileWithSeparator(String separator) throws Exception {
        BString path = s(dir.resolve("people.csv").toString());
        // Each separator string is mapped to the module constant that openWritableCsvFile takes as
        // its field separator.
        Object fs = separator.equals(",") ? COMMA.v : separator.equals("\t") ? TAB.v : COLON.v;
        BString charset = open.$openWritableCsvFile_charset(strand, path, fs);
        long skipHeaders = open.$openWritableCsvFile_skipHeaders(strand, path, fs, charset);
        BObject out = (BObject) open.openWritableCsvFile(strand, path, fs, charset, skipHeaders,
                open.$openWritableCsvFile_option(strand, path, fs, charset, skipHeaders));
        // The header row is written like any other; only reading skips it.
        assertNull(out.call(strand, "write", row("name", "age")));
        assertNull(out.call(strand, "write", row("Ann", "31")));
        assertNull(out.call(strand, "write", row("Bob", "")));
        assertNull(out.call(strand, "close"));
        // For "," the file is "name,age\nAnn,31\nBob,\n": every row ends with a newline, and Bob's
        // empty field leaves a trailing separator.
        assertEquals(String.join("\n", "name" + separator + "age", "Ann" + separator + "31", "Bob" + separator) + "\n",
                Files.readString(Path.of(path.getValue())));

        // With skipHeaders set to 1 the header row is passed over, so the first getNext gives
        // Ann's row.
        BObject in = (BObject) open.openReadableCsvFile(strand, path, fs,
                open.$openReadableCsvFile_charset(strand, path, fs), 1);
        assertEquals(List.of("Ann", "31"), strings(in.call(strand, "getNext")));
        assertNull(in.call(strand, "close"));
        // the row read ahead is not served once the channel is closed
        assertTrue(TypeChecker.checkIsType(in.call(strand, "getNext"),
                ballerina.io._1.constants.type_ref_types.Error.get()));
    }

    /**
     * A comma CSV field holding the separator, a quote or a line break is written in double quotes
     * (through getWritableCSVChannel over a byte channel) and read back whole.
     */
    @Test
    void quotesFieldsHoldingTheSeparator() throws Exception {
        BString path = s(dir.resolve("quoted.csv").toString());
        // The field separator comes from the readable CSV file's default, the comma that the
        // writer below also uses.
        Object fs = open.$openReadableCsvFile_fieldSeparator(strand, path);
        BObject out = (BObject) channel_csv_io.getWritableCSVChannel(strand,
                open.openWritableFile(strand, path, open.$openWritableFile_option(strand, path)));
        assertNull(out.call(strand, "write", row("Smith, John", "say \"hi\"", "two\nlines", "plain")));
        assertNull(out.call(strand, "close"));
        // Trace: "Smith, John" holds the comma and "two\nlines" a line break, so both are wrapped
        // in quotes; say "hi" also has its inner quotes doubled to say ""hi""; "plain" stays bare.
        assertEquals("\"Smith, John\",\"say \"\"hi\"\"\",\"two\nlines\",plain\n",
                Files.readString(Path.of(path.getValue())));

        // A skip count of 0 makes the first getNext give the quoted row.
        BObject in = (BObject) open.openReadableCsvFile(strand, path, fs, s("UTF-8"), 0);
        // The newline inside quotes does not end the record, so all four fields come back in one
        // row.
        assertEquals(List.of("Smith, John", "say \"hi\"", "two\nlines", "plain"), strings(in.call(strand, "getNext")));
        // The file held one record, so nothing is left after it.
        assertFalse((Boolean) in.call(strand, "hasNext"));
    }

    /**
     * getReadableCSVChannel over in-memory bytes skips the header; its csvStream gives each row, ends
     * with nil, and a next after the end gives the closed stream's error.
     */
    @Test
    void streamsCsvRowsAfterSkippedHeader() {
        // A header row, then a row whose quoted field holds a comma, then a plain row.
        Object bytes = open.createReadableChannel(strand,
                new ArrayValueImpl("id,item\n1,\"pen, blue\"\n2,ink\n".getBytes(StandardCharsets.UTF_8)));
        BObject in = (BObject) channel_csv_io.getReadableCSVChannel(strand, bytes, 1);
        StreamValue stream = (StreamValue) in.call(strand, "csvStream");
        List<List<String>> rows = new ArrayList<>();
        Object next;
        // Each next gives a record whose "value" field holds the row; nil ends the loop.
        while ((next = stream_utils.next(strand, stream)) != null) {
            rows.add(strings(((BMap<?, ?>) next).get(s("value"))));
        }
        assertEquals(List.of(List.of("1", "pen, blue"), List.of("2", "ink")), rows);
        // Once the stream has ended, another next gives an Error value rather than nil.
        assertTrue(TypeChecker.checkIsType(stream_utils.next(strand, stream),
                ballerina.io._1.constants.type_ref_types.Error.get()));
    }
}

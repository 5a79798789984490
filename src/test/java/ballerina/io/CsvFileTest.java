/*
 * Tests CSV reading and writing at file, channel and stream level, with string[] rows and with
 * Person, a record type built in the test. PERSON starts with no fields, and definePerson gives it
 * name and age before any test runs. A LinkedHashMap keeps the fields in that order. Rows are
 * built with rows and the inherited row helper, records with people, and results are turned into
 * lists of strings so a whole file can be compared in one assertion. Left-out arguments are filled
 * from the generated default functions. Errors are detected by type with TypeChecker.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.channel_csv_io;
import ballerina.io._1.constants.array_types.AnydataMapArrayType;
import ballerina.io._1.constants.array_types.StringArrayOfArrayType;
import ballerina.io._1.constants.type_ref_types.Error;
import ballerina.io._1.constants.type_ref_types.TypeMismatchError;
import ballerina.io._1.file_csv_io;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
import ballerina.io._1.identifiers.constants.OVERWRITE;
import ballerina.io._1.open;
import ballerina.io._1.readable_csv_channel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CsvFileTest extends ModuleTest {
    private static final BRecordType PERSON = new BRecordType("Person", "Person", null, 0L, true, 0);
    private static final TypedescValue PERSON_TYPE = new TypedescValueImpl(PERSON);

    @BeforeAll
    static void definePerson() {
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 257L));
        fields.put("age", new BField(PredefinedTypes.TYPE_INT, "age", 257L));
        // Runs in @BeforeAll because every test that uses PERSON or PERSON_TYPE needs the two
        // fields in place.
        PERSON.setFields(fields);
    }

    /**
     * Reads the file as it is on disk, without the module, so the exact CSV text, including the
     * final newline, can be compared.
     */
    private static String text(BString path) throws Exception {
        return Files.readString(Path.of(path.getValue()));
    }

    /**
     * Appends each row to a new array of StringArrayOfArrayType, giving the list-of-rows value
     * that the CSV writers are called with here.
     */
    private static ArrayValueImpl rows(ArrayValueImpl... rows) {
        ArrayValueImpl content = new ArrayValueImpl(StringArrayOfArrayType.type);
        Arrays.stream(rows).forEach(content::append);
        return content;
    }

    /**
     * Person records of name and age pairs, their fields put in the order given.
     */
    private static ArrayValueImpl people(Object... keysAndValues) {
        // Arguments come in groups of four, key, value, key, value, one group per record. For
        // example, people("name", s("Ann"), "age", 31L) gives one Person. A count that is not a
        // multiple of four would index past the end.
        ArrayValueImpl content = new ArrayValueImpl(AnydataMapArrayType.type);
        for (int i = 0; i < keysAndValues.length; i += 4) {
            MapValueImpl<BString, Object> person = new MapValueImpl<>(PERSON);
            person.put(s((String) keysAndValues[i]), keysAndValues[i + 1]);
            person.put(s((String) keysAndValues[i + 2]), keysAndValues[i + 3]);
            content.append(person);
        }
        return content;
    }

    private static List<List<String>> fields(Object rows) {
        // Maps each row of the result through the inherited strings helper. An error result fails
        // the cast to BArray instead of comparing unequal.
        return Arrays.stream(((BArray) rows).getValues()).map(CsvFileTest::strings).toList();
    }

    private static boolean isError(Object value) {
        return TypeChecker.checkIsType(value, Error.get());
    }

    /**
     * string[] rows written (the option default), then appended, and read back whole (the skipHeaders
     * and returnType defaults), past the header row, and through channelReadCsv.
     */
    @Test
    void writesAndReadsStringRows() throws Exception {
        BString path = path("rows.csv");
        ArrayValueImpl content = rows(row("name", "age"), row("Ann", "31"));
        // Writes with the default option, then appends a row with an empty age, which is written
        // as "Bob," with a trailing comma.
        assertNull(file_csv_io.fileWriteCsv(strand, path, content, file_csv_io.$fileWriteCsv_option(strand, path,
                content)));
        assertNull(file_csv_io.fileWriteCsv(strand, path, rows(row("Bob", "")), APPEND.v));
        assertEquals("name,age\nAnn,31\nBob,\n", text(path));

        // The skipHeaders default is passed into the returnType default. With these defaults all
        // three rows come back, header included. 1 skips the header, and channelReadCsv with 2
        // skips both the header and Ann.
        long skipHeaders = file_csv_io.$fileReadCsv_skipHeaders(strand, path);
        TypedescValue returnType = file_csv_io.$fileReadCsv_returnType(strand, path, skipHeaders);
        assertEquals(List.of(List.of("name", "age"), List.of("Ann", "31"), List.of("Bob", "")),
                fields(file_csv_io.fileReadCsv(strand, path, skipHeaders, returnType)));
        assertEquals(List.of(List.of("Ann", "31"), List.of("Bob", "")),
                fields(file_csv_io.fileReadCsv(strand, path, 1, returnType)));
        assertEquals(List.of(List.of("Bob", "")),
                fields(channel_csv_io.channelReadCsv(strand, open.openReadableFile(strand, path), 2)));
    }

    /**
     * Records written under a header row of their fields; records appended with their fields in
     * another order go under the file's header, in its order; read back as records of their type.
     */
    @Test
    void writesAndReadsRecords() throws Exception {
        BString path = path("people.csv");
        assertNull(file_csv_io.fileWriteCsv(strand, path, people("name", s("Ann"), "age", 31L), OVERWRITE.v));
        // Bob's record lists age first, yet the appended line is "Bob,40", in the order of the
        // header already in the file.
        assertNull(file_csv_io.fileWriteCsv(strand, path, people("age", 40L, "name", s("Bob")), APPEND.v));
        assertEquals("name,age\nAnn,31\nBob,40\n", text(path));

        // With skipHeaders 0 and a record type, the header row names the fields and is not itself
        // returned, so three lines give two records.
        BArray people = (BArray) file_csv_io.fileReadCsv(strand, path, 0, PERSON_TYPE);
        assertEquals(2, people.size());
        BMap<?, ?> bob = (BMap<?, ?>) people.get(1);
        // The element is of type PERSON and its age is the int 40, so the CSV strings were
        // converted to the field types.
        assertTrue(TypeChecker.checkIsType(bob, PERSON));
        assertEquals(s("Bob"), bob.get(s("name")));
        assertEquals(40L, bob.get(s("age")));
    }

    /**
     * A stream of records copied to a new file, a channel's stream of string[] rows appended to
     * another, and the default stream of string[] rows read to its end, where it is closed.
     */
    @Test
    void copiesThroughStreams() throws Exception {
        BString from = path("from.csv");
        // One call writes both records, and the file starts with a header line, as the copy's text
        // below shows.
        assertNull(file_csv_io.fileWriteCsv(strand, from, people("name", s("Ann"), "age", 31L, "name", s("Bob"),
                "age", 40L), APPEND.v));
        BString to = path("to.csv");
        StreamValue records = (StreamValue) file_csv_io.fileReadCsvAsStream(strand, from, PERSON_TYPE);
        // A stream of records written with the default option gives a header line followed by one
        // line for each record.
        assertNull(file_csv_io.fileWriteCsvFromStream(strand, to, records,
                file_csv_io.$fileWriteCsvFromStream_option(strand, to, records)));
        assertEquals("name,age\nAnn,31\nBob,40\n", text(to));

        BString copy = path("copy.csv");
        // The channel's stream gives string[] rows with the header line as an ordinary row, so
        // writing them out reproduces the text exactly.
        StreamValue rows = (StreamValue) channel_csv_io.channelReadCsvAsStream(strand, open.openReadableFile(strand,
                to));
        assertNull(channel_csv_io.channelWriteCsvFromStream(strand, copy, APPEND.v, rows));
        assertEquals(text(to), text(copy));

        // The default returnType gives string[] rows, header included, as the collected lines
        // show.
        StreamValue stream = (StreamValue) file_csv_io.fileReadCsvAsStream(strand, copy,
                file_csv_io.$fileReadCsvAsStream_returnType(strand, copy));
        List<List<String>> read = new ArrayList<>();
        Object next;
        while ((next = stream_utils.next(strand, stream)) != null) {
            read.add(strings(((BMap<?, ?>) next).get(s("value"))));
        }
        assertEquals(List.of(List.of("name", "age"), List.of("Ann", "31"), List.of("Bob", "40")), read);
        // Once the stream has returned null at its end, a further next gives an error rather than
        // null again.
        assertTrue(isError(stream_utils.next(strand, stream)));
    }

    /**
     * A header that does not name the record's fields gives an error, on reading and on appending
     * records; a field that is not a value of its field's type gives a TypeMismatchError.
     */
    @Test
    void headerMismatchGivesError() throws Exception {
        BString path = path("years.csv");
        // The second header names "years" where the record has "age".
        Files.writeString(Path.of(path.getValue()), "name,years\nAnn,31\n");
        assertTrue(isError(file_csv_io.fileReadCsv(strand, path, 0, PERSON_TYPE)));
        // An append whose records do not fit the existing header fails, and the file keeps its
        // original text, as the next assertion shows.
        assertTrue(isError(file_csv_io.fileWriteCsv(strand, path, people("name", s("Bob"), "age", 40L), APPEND.v)));
        assertEquals("name,years\nAnn,31\n", text(path));

        // The header now matches, but "old" is not an int, so the result is the more specific
        // TypeMismatchError.
        Files.writeString(Path.of(path.getValue()), "name,age\nAnn,old\n");
        assertTrue(TypeChecker.checkIsType(file_csv_io.fileReadCsv(strand, path, 0, PERSON_TYPE),
                TypeMismatchError.get()));
    }

    /**
     * toTable makes a table of the records past the header, their fields in the record's order, keyed
     * by name; a name found twice gives an error.
     */
    @Test
    void makesTableKeyedByField() throws Exception {
        BString path = path("table.csv");
        Files.writeString(Path.of(path.getValue()), "name,age\nAnn,31\nBob,40\n");
        // The last argument, 1, skips the header line, so toTable sees only the two data lines;
        // row("name") names the key field.
        BObject in = (BObject) open.openReadableCsvFile(strand, path, COMMA.v, DEFAULT_ENCODING.v, 1);
        TableValueImpl<?, ?> table = (TableValueImpl<?, ?>) in.call(strand, "toTable", PERSON_TYPE, row("name"));
        assertEquals(2, table.size());
        // The table is keyed by name, so looking up the string "Bob" finds Bob's record directly.
        assertEquals(40L, ((BMap<?, ?>) ((TableValueImpl<Object, ?>) table).get(s("Bob"))).get(s("age")));
        assertNull(in.call(strand, "close"));

        // There is no header here, and both rows share the name "Ann", so keying the table by name
        // gives an error on the second row.
        Files.writeString(Path.of(path.getValue()), "Ann,31\nAnn,32\n");
        in = (BObject) open.openReadableCsvFile(strand, path, COMMA.v, DEFAULT_ENCODING.v, 0);
        assertTrue(isError(in.call(strand, "getTable", PERSON_TYPE, row("name"))));
        in = (BObject) open.openReadableCsvFile(strand, path, COMMA.v, DEFAULT_ENCODING.v, 0);
        // This time the field names are the generated default computed from PERSON_TYPE. Both
        // "Ann" rows are kept, so this default does not key the table by name.
        assertEquals(2, ((TableValueImpl<?, ?>) in.call(strand, "getTable", PERSON_TYPE,
                readable_csv_channel.$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames(strand,
                        PERSON_TYPE))).size());
    }
}

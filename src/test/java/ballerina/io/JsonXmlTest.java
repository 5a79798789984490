/*
 * Round-trips JSON and XML through files and parses both from strings, checking the values and the
 * text on disk. The two helpers build module values the way generated code would. stringReader
 * constructs a StringReader and runs its $init$ with the encoding default. record instantiates an
 * XmlDoctype or XmlWriteOptions record from key/value pairs. A parse failure or a refused
 * combination of options comes back as an Error value, not an exception, and success gives nil.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.constants.type_ref_types.ConfigurationError;
import ballerina.io._1.constants.type_ref_types.Error;
import ballerina.io._1.file_string_io;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.identifiers.constants.EXTERNAL_PARSED_ENTITY;
import ballerina.io._1.identifiers.global_vars.StringReaderObjectInitEncoding;
import ballerina.io._1.types.object_types.StringReader;
import ballerina.io._1.values.$StringReader;
import ballerina.io.identifiers.global_vars.$td$XmlDoctype;
import ballerina.io.identifiers.global_vars.$td$XmlWriteOptions;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.nio.file.Files;

class JsonXmlTest extends ModuleTest {

    /**
     * The object is built in two steps: the value class is constructed with the StringReader type,
     * then $init$ is called by hand with the content and an encoding.
     */
    private static BObject stringReader(String content) {
        BObject reader = new $StringReader(StringReader.get());
        // The encoding is the module's default for that parameter, computed by calling it with the
        // strand and the arguments before it, here the content.
        reader.call(strand, "$init$", s(content), StringReaderObjectInitEncoding.v.call(new Object[] {strand,
                s(content)}));
        return reader;
    }

    /**
     * Arguments alternate key, value; the count is rounded down, so a trailing key with no value
     * is dropped, and a key that is not a String throws ClassCastException.
     */
    private static MapValue record(Object typedesc, Object... keysAndValues) {
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keysAndValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new BMapInitialValueEntry(s((String) keysAndValues[2 * i]), keysAndValues[2 * i + 1]);
        }
        // An $XmlDoctype typedesc instantiates a doctype record; any other typedesc is cast to
        // $XmlWriteOptions, so a third kind would throw ClassCastException.
        return (MapValue) (typedesc instanceof ballerina.io._1.typedescs.$XmlDoctype
                ? ((ballerina.io._1.typedescs.$XmlDoctype) typedesc).instantiate(strand, entries)
                : ((ballerina.io._1.typedescs.$XmlWriteOptions) typedesc).instantiate(strand, entries));
    }

    @Test
    void fileWriteJsonThenFileReadJson() {
        // The list mixes an int, a decimal and a string, so the round trip covers each kind of
        // member.
        ArrayValueImpl list = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
        list.append(1L);
        list.append(new BigDecimal("2.5"));
        list.append(s("three"));
        MapValueImpl<BString, Object> content = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        content.put(s("list"), list);
        content.put(s("count"), 42L);
        // The quote and newline must be escaped when written and unescaped when read, or the
        // strings would not compare equal.
        content.put(s("name"), s("say \"hi\"\n"));
        content.put(s("ok"), true);
        // A nil member must come back as JSON null rather than be left out.
        content.put(s("none"), null);
        BString path = s(dir.resolve("data.json").toString());

        assertNull(file_string_io.fileWriteJson(strand, path, content));
        Object read = file_string_io.fileReadJson(strand, path);
        // isEqual compares the values deeply, not by identity; on failure the message shows what
        // was read.
        assertTrue(TypeChecker.isEqual(content, read), String.valueOf(read));
        assertTrue(TypeChecker.checkIsType(read, PredefinedTypes.TYPE_JSON));
    }

    @Test
    void stringReaderReadsJson() {
        Object json = stringReader(" {\"a\": [true, null, -1e2], \"b\": \"\\u00e9\"} ").call(strand, "readJson");
        // BigDecimal.equals also compares scale, so -1e2 (unscaled -1, scale -2) must be kept as
        // parsed; a value normalised to -100 (scale 0) would fail.
        assertEquals(new BigDecimal("-1e2"), ((ArrayValueImpl) ((MapValue) json).get(s("a"))).get(2));
        assertEquals("é", ((MapValue) json).get(s("b")).toString());
    }

    @Test
    void malformedJsonGivesAnError() {
        // Unclosed object, trailing comma, leading zero, missing colon and empty input each give
        // an Error value; the text names the case that fails.
        for (String text : new String[] {"{\"a\": 1", "[1,]", "01", "{\"a\" 1}", ""}) {
            assertTrue(TypeChecker.checkIsType(stringReader(text).call(strand, "readJson"), Error.get()), text);
        }
    }

    @Test
    void fileWriteXmlThenFileReadXmlWithDoctype() throws Exception {
        // The parsed element holds an entity reference, a comment and a self-closing child, so the
        // file round trip covers each.
        XmlValue content = (XmlValue) stringReader("<note id=\"1\"><to>A &amp; B</to><!--c--><empty/></note>")
                .call(strand, "readXml");
        MapValue doctype = record($td$XmlDoctype.typedesc, "system", s("note.dtd"));
        BString path = s(dir.resolve("note.xml").toString());

        assertNull(file_string_io.fileWriteXml(strand, path, content,
                file_string_io.$fileWriteXml_fileWriteOption(strand, path, content),
                record($td$XmlWriteOptions.typedesc, "doctype", doctype)));
        // The file starts with the DOCTYPE line naming the system id, then a newline, then the
        // content exactly as its toString gives it.
        assertEquals("<!DOCTYPE note SYSTEM \"note.dtd\">\n" + content,
                Files.readString(dir.resolve("note.xml")));
        // The doctype is not part of the value read back, so the result equals the original
        // content.
        assertEquals(content.toString(), file_string_io.fileReadXml(strand, path).toString());
    }

    @Test
    void optionsThatCannotGoTogetherGiveConfigurationError() {
        XmlValue content = (XmlValue) stringReader("<a/>").call(strand, "readXml");
        BString path = s(dir.resolve("a.xml").toString());
        MapValue doctype = record($td$XmlDoctype.typedesc, "internalSubset", s("<!ENTITY e \"x\">"));

        // Appending with no options set is refused.
        assertTrue(TypeChecker.checkIsType(file_string_io.fileWriteXml(strand, path, content, APPEND.v,
                record($td$XmlWriteOptions.typedesc)), ConfigurationError.get()));
        // Appending with EXTERNAL_PARSED_ENTITY is refused while a doctype is also given.
        assertTrue(TypeChecker.checkIsType(file_string_io.fileWriteXml(strand, path, content, APPEND.v,
                record($td$XmlWriteOptions.typedesc, "xmlEntityType", EXTERNAL_PARSED_ENTITY.v, "doctype", doctype)),
                ConfigurationError.get()));
        // Neither refused write created the file, so the options are checked before anything is
        // opened.
        assertTrue(Files.notExists(dir.resolve("a.xml")));
        // EXTERNAL_PARSED_ENTITY without a doctype may be appended; the first append creates the
        // file.
        assertNull(file_string_io.fileWriteXml(strand, path, content, APPEND.v,
                record($td$XmlWriteOptions.typedesc, "xmlEntityType", EXTERNAL_PARSED_ENTITY.v)));
        assertNull(file_string_io.fileWriteXml(strand, path, content, APPEND.v,
                record($td$XmlWriteOptions.typedesc, "xmlEntityType", EXTERNAL_PARSED_ENTITY.v)));
        // The second append adds to the first, and the file reads back as one sequence of two
        // elements.
        assertEquals("<a/><a/>", file_string_io.fileReadXml(strand, path).toString());
    }

    @Test
    void stringReaderReadsXml() {
        Object xml = stringReader("<?xml version=\"1.0\"?><p:r xmlns:p=\"urn:p\" a='x&quot;'>t<?pi d?></p:r>")
                .call(strand, "readXml");
        // The declaration is dropped, the single-quoted attribute comes out double-quoted with
        // &quot; kept, it is written before the namespace declaration, and the processing
        // instruction survives.
        assertEquals("<p:r a=\"x&quot;\" xmlns:p=\"urn:p\">t<?pi d?></p:r>", xml.toString());
        // A mismatched end tag gives an Error value.
        assertTrue(TypeChecker.checkIsType(stringReader("<a><b></a>").call(strand, "readXml"), Error.get()));
    }
}

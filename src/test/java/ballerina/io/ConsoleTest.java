/*
 * Checks print, println, fprint, fprintln and readln by swapping System.out, System.err and
 * System.in for in-memory streams and asserting on what they hold. restore runs after each test
 * and puts the original streams back, so a failed test cannot leave the console redirected.
 * Arguments are arrays of the module's Printable type. Raw templates are hand-built objects that
 * answer only field reads, which lets nested templates be printed without compiled Ballerina code.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.constants.array_types.PrintableRefArrayTypeAlt;
import ballerina.io._1.constants.type_ref_types.FileOutputStream;
import ballerina.io._1.identifiers.constants.stderr;
import ballerina.io._1.print;
import ballerina.io._1.read;
import ballerina.io._1.types.object_types.PrintableRawTemplate;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

class ConsoleTest extends ModuleTest {
    /**
     * Expected output ends with the platform line separator, as println uses it in these
     * assertions, rather than a literal "\n".
     */
    private static final String NL = System.lineSeparator();

    /**
     * Captured when the test instance is created; JUnit makes one instance per test method by
     * default, so these hold the streams from before any swap.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;
    private final InputStream in = System.in;

    @AfterEach
    void restore() {
        System.setOut(out);
        System.setErr(err);
        System.setIn(in);
    }

    private static ArrayValue printables(Object... values) {
        // Uses the module's Printable array type, so strings, ints, floats, booleans, errors and
        // templates can be appended into one list.
        ArrayValue list = new ArrayValueImpl(PrintableRefArrayTypeAlt.type);
        for (Object value : values) {
            list.append(value);
        }
        return list;
    }

    private static ByteArrayOutputStream capture(boolean toErr) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush writes each print straight into the buffer, and using UTF-8 here and in the
        // assertions keeps non-ASCII output comparable.
        PrintStream stream = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        if (toErr) {
            System.setErr(stream);
        } else {
            System.setOut(stream);
        }
        return buffer;
    }

    /**
     * A raw template value: an object of the PrintableRawTemplate type with its two fields.
     */
    private static AbstractObjectValue template(String[] strings, Object... insertions) {
        // A template has one more string than insertions; printing interleaves them, so "x = ", 5,
        // " and ", the inner template, "!" gives "x = 5 and <y>!".
        BString[] parts = new BString[strings.length];
        for (int i = 0; i < strings.length; i++) {
            parts[i] = s(strings[i]);
        }
        ArrayValueImpl stringList = new ArrayValueImpl(parts);
        stringList.freezeDirect();
        ArrayValue insertionList = printables(insertions);
        // The object supports only field reads. Any field name other than "strings" returns the
        // insertions, and calls or writes throw, so the test fails if printing tries them.
        return new AbstractObjectValue(PrintableRawTemplate.get()) {
            @Override
            public Object call(Strand strand, String funcName, Object... args) {
                throw new UnsupportedOperationException(funcName);
            }

            @Override
            public Object get(BString fieldName) {
                return fieldName.getValue().equals("strings") ? stringList : insertionList;
            }

            @Override
            public void set(BString fieldName, Object value) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Test
    void printsEveryKindOfPrintable() {
        ByteArrayOutputStream stdout = capture(false);
        print.print(strand, printables(s("a"), 1L, 2.5, true));
        print.println(strand, printables(new ErrorValue(s("boom")), s(" "),
                template(new String[] { "x = ", " and ", "!" }, 5L, template(new String[] { "<", ">" }, s("y")))));
        // println with no values prints only a line separator, which gives the second NL in the
        // expected text.
        print.println(strand, printables());
        assertEquals("a12.5true" + "error(\"boom\") x = 5 and <y>!" + NL + NL,
                stdout.toString(StandardCharsets.UTF_8));
    }

    @Test
    void fprintGoesToStandardError() {
        ByteArrayOutputStream stdout = capture(false);
        // Standard output is captured too, so the test can show fprint to stderr writes nothing
        // there.
        ByteArrayOutputStream stdErr = capture(true);
        print.fprint(strand, stderr.v, printables(s("warn"), 7L));
        print.fprintln(strand, stderr.v, printables(s("!")));
        assertEquals("warn7!" + NL, stdErr.toString(StandardCharsets.UTF_8));
        assertEquals("", stdout.toString(StandardCharsets.UTF_8));
        // FileOutputStream refers to a union whose second member is a finite type that contains
        // the stderr constant.
        BUnionType streams = (BUnionType) FileOutputStream.get().getReferredType();
        assertTrue(((BFiniteType) streams.getMemberTypes().get(1)).valueSpace.contains(stderr.v));
    }

    /**
     * The prompt is printed only when given; lines come one per call, and the end of input gives "".
     */
    @Test
    void readlnReadsLinesAfterThePrompt() {
        ByteArrayOutputStream stdout = capture(false);
        System.setIn(new ByteArrayInputStream("first line\nsecond\n".getBytes(StandardCharsets.UTF_8)));
        assertEquals(s("first line"), read.readln(strand, s("name? ")));
        // $readln_a gives the default prompt, which prints nothing, so stdout ends up holding only
        // the first prompt.
        assertEquals(s("second"), read.readln(strand, read.$readln_a(strand)));
        assertEquals(s(""), read.readln(strand, read.$readln_a(strand)));
        assertEquals("name? ", stdout.toString(StandardCharsets.UTF_8));
    }
}

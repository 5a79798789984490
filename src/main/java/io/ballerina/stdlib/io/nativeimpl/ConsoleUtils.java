package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BString;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.Charset;

/**
 * The native side of the console: prints to the process's standard output or error, and reads lines
 * from its standard input.
 */
public class ConsoleUtils {
    private static final long STDERR = 2;

    private static InputStream readerSource;
    private static BufferedReader reader;

    private ConsoleUtils() {
    }

    /**
     * Prints the string form of each printable, one after the other; filePrintOption 2 is standard
     * error, any other standard output.
     */
    public static void print(long filePrintOption, BArray printables) {
        // Flushed at once, so text without a line end still shows before a later prompt or input.
        PrintStream out = filePrintOption == STDERR ? System.err : System.out;
        out.print(join(printables));
        out.flush();
    }

    public static void println(long filePrintOption, BArray printables) {
        PrintStream out = filePrintOption == STDERR ? System.err : System.out;
        out.println(join(printables));
        out.flush();
    }

    /**
     * Prints the prompt when there is one, then gives the next line of standard input without its
     * line end; empty when the input has ended.
     */
    public static synchronized BString readln(Object prompt) throws IOException {
        // A null prompt prints nothing; a prompt is flushed before the call blocks on input.
        if (prompt != null) {
            System.out.print(StringUtils.getStringValue(prompt));
            System.out.flush();
        }
        // One reader per input stream, so that what it buffered past a line is kept for the next
        // call; a new standard input gets a new reader.
        if (reader == null || readerSource != System.in) {
            readerSource = System.in;
            reader = new BufferedReader(new InputStreamReader(System.in, Charset.defaultCharset()));
        }
        String line = reader.readLine();
        // The end of input gives "", the same as an empty line.
        return StringUtils.fromString(line == null ? "" : line);
    }

    private static String join(BArray printables) {
        StringBuilder text = new StringBuilder();
        for (Object printable : printables.getValues()) {
            text.append(StringUtils.getStringValue(printable));
        }
        return text.toString();
    }
}

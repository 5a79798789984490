package example;

import ballerina.io._1.$_init;
import ballerina.io._1.file_byte_io;
import ballerina.io._1.identifiers.constants.stderr;
import ballerina.io._1.print;
import ballerina.lang_0046string._0.string;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.nio.charset.StandardCharsets;

/**
 * Does the host's part: runs the module's init on a strand, then writes the text given on the
 * command line to the file given there, reads the file's bytes back and prints them as text.
 * Usage: Main PATH TEXT
 */
public class Main {
    public static void main(String[] args) {
        Strand strand = new Strand();
        // Module init must finish before any module function runs; an init error ends the process
        // here with status 1.
        exitOnError(strand, $_init.$moduleInit(strand));

        // Both arguments are required; with fewer than two, the array access throws before
        // anything is written.
        BString path = StringUtils.fromString(args[0]);
        ArrayValue content = string.toBytes(strand, StringUtils.fromString(args[1]));
        // The option argument is the function's own default, computed by the module, so the write
        // behaves as if the caller had left it out.
        Object option = file_byte_io.$fileWriteBytes_option(strand, path, content);
        exitOnError(strand, file_byte_io.fileWriteBytes(strand, path, content, option));

        Object bytes = file_byte_io.fileReadBytes(strand, path);
        exitOnError(strand, bytes);
        // Ballerina's string toBytes gives UTF-8 bytes, so decoding as UTF-8 turns them back into
        // the text that was written.
        String text = new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
        print.println(strand, new ArrayValueImpl(new BString[] { StringUtils.fromString(text) }));
    }

    /**
     * Non-error results are ignored. An error is printed as "error: " plus its message to stderr
     * and ends the process with status 1.
     */
    private static void exitOnError(Strand strand, Object result) {
        if (result instanceof BError) {
            print.fprintln(strand, stderr.v, new ArrayValueImpl(new BString[] {
                    StringUtils.fromString("error: " + ((BError) result).getErrorMessage().getValue()) }));
            System.exit(1);
        }
    }
}

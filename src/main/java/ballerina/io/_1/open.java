/*
 * Opens files and in-memory byte arrays as byte channels through the native byte-channel helpers,
 * and stacks character and CSV channels on top of them. The three externs share one pattern: call
 * the native side, wrap raw results in a handle, cast to the declared union, and map Java
 * throwables to runtime errors. The CSV functions reuse openReadableFile or openWritableFile and
 * return its error unchanged. Otherwise they build a character channel, then a CSV channel, since
 * each wraps the one before. The $-prefixed functions supply defaults for omitted parameters.
 */
package ballerina.io._1;

import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;
import ballerina.io.constants.union_types.WritableFileChannelOrError;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
import ballerina.io._1.identifiers.constants.OVERWRITE;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.WritableCSVChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.values.$ReadableCSVChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$WritableCSVChannel;
import ballerina.io._1.values.$WritableCharacterChannel;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * This class contains the functions that open files and in-memory content as channels, and the
 * defaults of their parameters.
 */
public class open {
    /**
     * A missing file comes back as a FileNotFoundError value, made by the native side.
     */
    public static Object openReadableFile(Strand __strand, BString path) {
        try {

        Object result = ByteChannelUtils.openReadableFile(path);

            // Anything that is not an error, number, boolean, simple value or reference value is a
            // raw Java object, so it goes into a handle before the cast.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // A result outside the readable-channel-or-error union makes the cast fail.
            return TypeChecker.checkCast(result, ReadableByteChannelOrErrorUnion2.get());
        } catch (ErrorValue e) {
            // Runtime errors are rethrown as they are. A stack overflow becomes a trapped error
            // and every other throwable an interop error; the clause order keeps the first two
            // cases out of the last one.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * option is OVERWRITE or APPEND; callers that omit it pass $openWritableFile_option.
     */
    public static Object openWritableFile(Strand __strand, BString path, Object option) {
        try {

        // option is cast to BString without a check. A value of another Java type throws
        // ClassCastException here, which the last catch turns into an interop error.
        Object result = ByteChannelUtils.openWritableFile(path, (BString) option);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, WritableFileChannelOrError.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object createReadableChannel(Strand __strand, ArrayValue content) {
        try {

        // Shares openReadableFile's result union, so callers handle channels over in-memory
        // content and over files alike.
        Object result = ByteChannelUtils.createReadableChannel(content);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadableByteChannelOrErrorUnion2.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * path is not read; it is present only because a default function receives the parameters that
     * precede its own.
     */
    public static BString $openWritableFile_option(Strand __strand, BString path) {
        return OVERWRITE.v;
    }

    /**
     * Defaults of openReadableCsvFile: each takes the parameters before its own.
     */
    public static Object $openReadableCsvFile_fieldSeparator(Strand __strand, BString path) {
        // The return type is Object to match the fieldSeparator parameter, which
        // openReadableCsvFile passes untouched to the CSV channel's $init$.
        return COMMA.v;
    }

    public static BString $openReadableCsvFile_charset(Strand __strand, BString path, Object fieldSeparator) {
        return DEFAULT_ENCODING.v;
    }

    public static long $openReadableCsvFile_skipHeaders(Strand __strand, BString path, Object fieldSeparator,
            BString charset) {
        return 0L;
    }

    /**
     * Defaults of openWritableCsvFile, the same as the readable ones, and OVERWRITE for option.
     */
    public static Object $openWritableCsvFile_fieldSeparator(Strand __strand, BString path) {
        return COMMA.v;
    }

    public static BString $openWritableCsvFile_charset(Strand __strand, BString path, Object fieldSeparator) {
        return DEFAULT_ENCODING.v;
    }

    public static long $openWritableCsvFile_skipHeaders(Strand __strand, BString path, Object fieldSeparator,
            BString charset) {
        // openWritableCsvFile does not use skipHeaders, but $openWritableCsvFile_option below
        // still receives it among its preceding parameters.
        return 0L;
    }

    public static BString $openWritableCsvFile_option(Strand __strand, BString path, Object fieldSeparator,
            BString charset, long skipHeaders) {
        return OVERWRITE.v;
    }

    /**
     * A CSV channel over the file's text in charset; the first skipHeaders records are skipped. A
     * missing file comes back as the FileNotFoundError of openReadableFile.
     */
    public static Object openReadableCsvFile(Strand __strand, BString path, Object fieldSeparator, BString charset,
            long skipHeaders) {
        // An error from opening the file returns at once, before any character or CSV channel is
        // built.
        Object $byteChannel = openReadableFile(__strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        BObject $characterChannel = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
        // The character channel's $init$ runs with the byte channel and charset before that
        // channel is handed to the CSV channel.
        $characterChannel.call(__strand, "$init$", $byteChannel, charset);
        BObject $csvChannel = new $ReadableCSVChannel(ReadableCSVChannel.get());
        // $init$ is called by name through call, so the argument order must match the
        // initializer's parameter list: character channel, separator, skipHeaders.
        $csvChannel.call(__strand, "$init$", $characterChannel, fieldSeparator, skipHeaders);
        return $csvChannel;
    }

    /**
     * A CSV channel writing the file's text in charset, overwriting or appending by option;
     * skipHeaders has no part in writing.
     */
    public static Object openWritableCsvFile(Strand __strand, BString path, Object fieldSeparator, BString charset,
            long skipHeaders, Object option) {
        // option goes straight to openWritableFile, so a non-string option ends as the interop
        // error thrown there.
        Object $byteChannel = openWritableFile(__strand, path, option);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        BObject $characterChannel = new $WritableCharacterChannel(WritableCharacterChannel.get());
        $characterChannel.call(__strand, "$init$", $byteChannel, charset);
        BObject $csvChannel = new $WritableCSVChannel(WritableCSVChannel.get());
        // The writable CSV channel's $init$ gets just two arguments here: the character channel
        // and the separator.
        $csvChannel.call(__strand, "$init$", $characterChannel, fieldSeparator);
        return $csvChannel;
    }
}

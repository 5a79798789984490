package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.creators.ErrorCreator;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.nio.file.AccessDeniedException;
import java.nio.file.NoSuchFileException;

/**
 * Makes the module's own errors for failures of the native side.
 */
public class IOUtils {
    /**
     * The native data key under which a byte channel object keeps its Java channel: a
     * java.nio.channels.ReadableByteChannel for a readable one, a WritableByteChannel for a writable one.
     */
    public static final String BYTE_CHANNEL_NAME = "byte_channel";

    private IOUtils() {
    }

    /**
     * An error of the module's error type of that name (Error, EofError, FileNotFoundError, ...).
     */
    public static BError createError(String errorTypeName, String message) {
        // No cause and no details are attached; only the message is kept.
        return ErrorCreator.createError(ModuleUtils.getModule(), errorTypeName, StringUtils.fromString(message), null,
                null);
    }

    /**
     * The module's error for a Java failure: a missing file, a denied access, the end of the data, or
     * a generic error for anything else.
     */
    public static BError createError(Throwable e) {
        // A Java exception may carry no message; toString then gives at least its class name, so
        // the error text is never null.
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        if (e instanceof NoSuchFileException || e instanceof FileNotFoundException) {
            return createError("FileNotFoundError", "file not found: " + message);
        } else if (e instanceof AccessDeniedException) {
            return createError("AccessDeniedError", "access denied: " + message);
        } else if (e instanceof EOFException) {
            // The Java message is dropped here so that this text matches the one createEoFError
            // gives.
            return createError("EofError", "EoF when reading from the channel");
        }
        return createError("GenericError", message);
    }

    /**
     * The error a read gives at the end of the data.
     */
    public static BError createEoFError() {
        return createError("EofError", "EoF when reading from the channel");
    }
}

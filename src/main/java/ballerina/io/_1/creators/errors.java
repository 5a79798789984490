/*
 * Builds a runtime error value from the name of an error type in this module. The public entry
 * point forwards to a switch that maps each known name to its type descriptor and wraps the
 * message, cause and detail map in an ErrorValue. Names that match no case are not returned as
 * values; they are thrown as an ErrorValue instead.
 */
package ballerina.io._1.creators;

import ballerina.io._1.constants.type_ref_types.AccessDeniedError;
import ballerina.io._1.constants.type_ref_types.ConfigurationError;
import ballerina.io._1.constants.type_ref_types.ConnectionTimedOutError;
import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.constants.type_ref_types.FileNotFoundError;
import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.constants.type_ref_types.TypeMismatchError;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {
    /**
     * Public entry point that only forwards to createErrorValue0, so callers get the same lookup
     * and the same thrown error for unknown names.
     */
    public static BError createErrorValue(final String $errorName, final BString $message, final BError $cause, final Object $details) {
        return createErrorValue0($errorName, $message, $cause, $details);
    }

    public static BError createErrorValue0(final String $errorName, final BString $message, final BError $cause, final Object $details) {
        // Matching is exact and case-sensitive on the simple type name. A null name makes the Java
        // string switch throw a NullPointerException before any case is tried.
        switch ($errorName) {
            case "Error":
                // For example, "Error" pairs the given message and cause with the descriptor from
                // Error.get(). $details is cast to BMap, so any other non-null object fails here
                // with a ClassCastException.
                return new ErrorValue(ballerina.io._1.constants.type_ref_types.Error.get(), $message, $cause, (BMap) $details);
            case "EofError":
                return new ErrorValue(EofError.get(), $message, $cause, (BMap) $details);
            case "ConnectionTimedOutError":
                return new ErrorValue(ConnectionTimedOutError.get(), $message, $cause, (BMap) $details);
            case "GenericError":
                return new ErrorValue(GenericError.get(), $message, $cause, (BMap) $details);
            case "ConfigurationError":
                return new ErrorValue(ConfigurationError.get(), $message, $cause, (BMap) $details);
            case "TypeMismatchError":
                return new ErrorValue(TypeMismatchError.get(), $message, $cause, (BMap) $details);
            case "FileNotFoundError":
                return new ErrorValue(FileNotFoundError.get(), $message, $cause, (BMap) $details);
            case "AccessDeniedError":
                return new ErrorValue(AccessDeniedError.get(), $message, $cause, (BMap) $details);
        }
        // Reached only when no case matched: "Foo" produces the message "No such error: Foo", and
        // that error is thrown rather than returned.
        throw new ErrorValue(StringUtils.fromString("No such error: " + $errorName));
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Turns Java throwables that reach the module's externs into error values.
 */
public class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorValue createInteropError(Throwable e) {
        return new ErrorValue(StringUtils.fromString("JavaError: " + e));
    }

    public static ErrorValue trapError(Throwable e) {
        return new ErrorValue(StringUtils.fromString("StackOverflow"));
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Makes string values.
 */
public class StringUtils {
    private StringUtils() {
    }

    public static BString fromString(String s) {
        return s == null ? null : new BmpStringValue(s);
    }

    /**
     * A value's text as the language's toString gives it: strings as they are, nil as empty.
     */
    public static String getStringValue(Object value) {
        return value == null ? "" : value.toString();
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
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
     * A value's text as the language's toString gives it: strings as they are, nil as empty, an
     * object by its own toString method where it has one.
     */
    public static String getStringValue(Object value) {
        if (value instanceof BObject && ((BObject) value).getType() instanceof BObjectType) {
            for (BMethodType method : ((BObjectType) ((BObject) value).getType()).getMethods()) {
                if (method.getName().equals("toString")) {
                    return getStringValue(((BObject) value).call(new Strand(), "toString"));
                }
            }
        }
        return value == null ? "" : value.toString();
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;

/**
 * Where the runtime attaches the module's annotations to its types. Nothing in this module reads a
 * type's annotations back, so there is nothing to keep.
 */
public class AnnotationUtils {
    private AnnotationUtils() {
    }

    public static void processAnnotations(BMap globalAnnotMap, Type type) {
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Attaches to each type the annotations that the module's annotation data holds under its name.
 */
public class AnnotationUtils {
    private static final Map<Type, Object> ANNOTATIONS = new IdentityHashMap<>();

    private AnnotationUtils() {
    }

    public static void processAnnotations(BMap globalAnnotMap, Type type) {
        Object annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        if (annotations != null) {
            synchronized (ANNOTATIONS) {
                ANNOTATIONS.put(type, annotations);
            }
        }
    }
}

/*
 * Builds, once, the runtime object type for a printable raw template, which holds two fields:
 * strings and insertions. No init method is registered, and the method list is empty. get fills in
 * the shared objectType under the runtime's global type lock. loadAnnotations then marks it
 * initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.PrintableRefArrayType;
import ballerina.io._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PrintableRawTemplate {

    private PrintableRawTemplate() {}

    /**
     * Set only by loadAnnotations, after both fields and the empty method list are in place.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a nested get on the building thread return the unfinished type instead of building it
     * again.
     */
    private static volatile boolean initializing = false;
    public static final BObjectType objectType = new BObjectType("PrintableRawTemplate", IoModule.module, 1L);


    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, objectType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking, because another thread may have completed the build in the
            // meantime.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            objectType.setFields(fields);
            // An empty array rather than none, so the type carries a method list with zero
            // entries.
            objectType.setMethods(new BMethodType[0]);
            // initialized becomes true only when this hook runs loadAnnotations.
            TypeInitializer.loadTypeAnnotations(PrintableRawTemplate::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        // strings is typed as the intersection of StringArrayType and the readonly type, with
        // ReadonlyStringArrayType passed as its effective type. The intersection is built here
        // each time the build runs, not taken from a shared constant.
        fields.put("strings", new BField(new BIntersectionType("",
                IoModule.module,
                new Type[] { StringArrayType.type,
                        PredefinedTypes.TYPE_READONLY
                },
                ReadonlyStringArrayType.type,
                6, true),
                        "strings", 274877906945L));
        // insertions uses PrintableRefArrayType directly, with the same field flag value as
        // strings.
        fields.put("insertions", new BField(PrintableRefArrayType.type, "insertions", 274877906945L));
    }

}

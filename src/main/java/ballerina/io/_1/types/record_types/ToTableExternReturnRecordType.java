/*
 * Lazily builds, once, the runtime record type whose name string reads "record {| anydata...; |}":
 * it has no named fields and takes anydata rest fields. get sets it up under TypeInitializer's
 * global lock. get then hands loadAnnotations to TypeInitializer, and that callback marks the type
 * ready.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ToTableExternReturnRecordType {

    private ToTableExternReturnRecordType() {}

    /**
     * These flags are volatile so the unlocked check at the top of get sees writes made by the
     * initializing thread. initialized turns true only in loadAnnotations.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}",
            "$anonType$return$toTableExtern$_0", IoModule.module, 2049, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is checked again under the lock because another thread may have finished setup
            // while this one was waiting for it.
            if (!initialized) {
                initializing = true;
                BRecordType type = ToTableExternReturnRecordType.type;
                LinkedHashMap fields = new LinkedHashMap();
                type.setFields(fields);
                // An empty field map plus an anydata rest type means entries are typed only by the
                // rest type.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ToTableExternReturnRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ToTableExternReturnRecordType.type;
    }
}

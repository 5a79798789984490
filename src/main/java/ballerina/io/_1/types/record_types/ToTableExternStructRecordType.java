/*
 * Builds the runtime description of another fieldless record whose only members are anydata rest
 * fields, and builds it only once. A caller that finds it uninitialized takes the global
 * type-initialization lock, installs an empty field map and the anydata rest type, then registers
 * loadAnnotations. That callback applies the module annotation data and sets the ready flag.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ToTableExternStructRecordType {

    private ToTableExternStructRecordType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}",
            "$anonType$structType$toTableExtern$_0", IoModule.module, 2049, false, 6);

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
            // This returns the object before setup is finished. Without this early exit, a nested
            // get made during setup would carry on to the lock and the setup block.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A thread that waited on the lock may find setup already done by the thread before
            // it.
            if (!initialized) {
                initializing = true;
                BRecordType type = ToTableExternStructRecordType.type;
                LinkedHashMap fields = new LinkedHashMap();
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ToTableExternStructRecordType::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally so the global lock is released even when setup throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ToTableExternStructRecordType.type;
    }
}

/*
 * Lazily completes a runtime record type that declares no fields and accepts any anydata entries
 * as rest fields. get finishes it once under the global type-initializing lock and registers
 * loadAnnotations, which applies annotation data and then marks the type initialized so later
 * reads need no lock.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Record type with no declared fields whose rest fields are {@code anydata}.
 */
public class $anonType$_12 {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    private $anonType$_12() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * The boolean is false, matching the anydata rest field set in get, while the closed
     * single-field records pass true.
     */
    public static final BRecordType recordType = new BRecordType("record {| anydata...; |}", "$anonType$_12",
                                                                 IoModule.module, 2049L, false, 6);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    BRecordType recType = recordType;
                    java.util.LinkedHashMap fields = new java.util.LinkedHashMap();
                    // An empty map is set because the record declares no fields; every key falls
                    // to the rest type.
                    recType.setFields(fields);
                    // Each entry of a value of this type must be anydata.
                    recType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                    TypeInitializer.loadTypeAnnotations($anonType$_12::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }
}

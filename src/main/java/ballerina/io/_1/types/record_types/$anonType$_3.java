/*
 * Lazily finishes a runtime record type for a closed record with a single string-array field,
 * value. A first call takes the global type-initializing lock, rechecks the flag, fills the field
 * map, clears the rest type and hands loadAnnotations to TypeInitializer. Later calls return the
 * same instance once loadAnnotations has set initialized.
 */
package ballerina.io._1.types.record_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Closed record type with a single {@code string[]} field named {@code value}.
 */
public class $anonType$_3 {
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    /**
     * The private constructor means the class only holds static state.
     */
    private $anonType$_3() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        initialized = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("record {| string[] value; |}", "$anonType$_3",
                                                                 IoModule.module, 2049L, true, 6);

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // A call from the thread already building the type returns the incomplete instance, so
            // a cycle through field types ends instead of rebuilding.
            return recordType;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    BRecordType recType = recordType;
                    java.util.LinkedHashMap fields = new java.util.LinkedHashMap();
                    addFields(fields);
                    recType.setFields(fields);
                    // With no rest type, the record is closed.
                    recType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations($anonType$_3::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return recordType;
        }
    }

    private static void addFields(java.util.LinkedHashMap fields) {
        // Put order sets the field order in the LinkedHashMap; here there is only value.
        fields.put("value", new BField(StringArrayType.type, "value", 274877907201L));
    }
}

/*
 * Creates on first use the runtime type for a record with no named fields and anydata rest fields.
 * get guards the one-time setup with the global type-initialization lock and rechecks the state
 * once inside it. Setup installs an empty field map and TYPE_ANYDATA as the rest type, then passes
 * loadAnnotations to TypeInitializer. That callback processes the annotation data and flips
 * initialized.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ToTableStructRecordType {

    private ToTableStructRecordType() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}",
            "$anonType$structType$toTable$_0", IoModule.module, 2049, false, 6);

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
            // A thread that already holds the lock and is mid-setup gets the partly built object
            // instead of starting setup again.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // This local is the same object as the static field.
                BRecordType type = ToTableStructRecordType.type;
                LinkedHashMap fields = new LinkedHashMap();
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                // initialized stays false until the loadAnnotations callback runs, so get takes
                // the locked path until then.
                TypeInitializer.loadTypeAnnotations(ToTableStructRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ToTableStructRecordType.type;
    }
}

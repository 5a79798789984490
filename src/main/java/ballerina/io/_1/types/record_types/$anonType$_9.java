/*
 * Lazily completes a closed Ballerina record type for the io module that holds a single string
 * field, value. On first use get() takes the global type-initialising lock, sets the field table
 * and registers loadAnnotations with TypeInitializer. That callback processes annotation data and
 * sets the flag that lets later calls return without locking. Read the type through get(), because
 * $value$type is visible before it has fields.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$_9 {
    /**
     * Written once by loadAnnotations and read lock-free by get().
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Covers the window between field setup and annotation processing, so reentrant calls from the
     * builder do not redo setup.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| string value; |}", "$anonType$_9", IoModule.module, 2049, true, 6);

    private $anonType$_9() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Reentry during setup from the lock-holding thread returns early to break the cycle.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so a thread that queued behind the builder does not
            // reinstall the fields.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // Closed record: no rest field type.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_9::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void $addNonFunctionTypeFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("value", new BField(PredefinedTypes.TYPE_STRING, "value", 274877907201L));
    }
}

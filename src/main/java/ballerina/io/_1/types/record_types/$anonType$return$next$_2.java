/*
 * Lazily completes a closed Ballerina record type for the io module that has a single string
 * field, value. The first get() call locks the global type-initialising lock, sets the field table
 * and has TypeInitializer invoke loadAnnotations. That callback applies annotation data and sets
 * the flag that lets later calls skip the lock. Read the type through get(), because $value$type
 * is public before its fields exist.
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

public class $anonType$return$next$_2 {
    /**
     * Written only by loadAnnotations; read without locking at the top of get().
     */
    private static volatile boolean $annotations_loaded;

    /**
     * True while setup is between its start and the end of annotation processing, so reentry from
     * the building thread returns early.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| string value; |}", "$anonType$return$next$_2", IoModule.module, 2049, true, 6);

    private $anonType$return$next$_2() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // The early return applies only to the thread holding the lock, and other threads block
        // until setup ends.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check inside the lock prevents a waiting thread from reinstalling fields.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // No rest type, so the record is closed.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_2::loadAnnotations);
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

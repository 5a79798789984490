/*
 * Lazily completes a closed Ballerina record type for the io module whose one field, value, has
 * the Block type. On first use, get() takes the global type-initialising lock, builds the field
 * table and has TypeInitializer call loadAnnotations. That callback applies annotation data and
 * sets the flag checked on later calls. Block's type is fetched while this lock is held, so any
 * setup it triggers runs on the same thread.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Block;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$next$_0 {
    /**
     * Fast-path flag set only by loadAnnotations.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Shows setup is under way, so a nested get() from the building thread, such as one reached
     * through Block.get(), returns the partial type.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| ballerina/io:1.8.0:Block value; |}", "$anonType$return$next$_0", IoModule.module, 2049, true, 6);

    private $anonType$return$next$_0() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock so threads that waited do not rebuild the fields.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // Closed record with no rest type.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void $addNonFunctionTypeFields(LinkedHashMap<String, BField> $fields) {
        // The field type comes from Block.get(), which returns that type, so this call depends on
        // Block's own lazy setup.
        $fields.put("value", new BField(Block.get(), "value", 274877907201L));
    }
}

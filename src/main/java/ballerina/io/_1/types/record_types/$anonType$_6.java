/*
 * Lazily completes a closed Ballerina record type for the io module whose single field, value, is
 * a map of anydata. get() builds the field table once, under the global type-initialising lock. It
 * then hands loadAnnotations to TypeInitializer, and that callback flips the loaded flag so later
 * calls skip the lock. The public $value$type exists from class load but has no fields until get()
 * has run.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$_6 {
    /**
     * Becomes true only inside loadAnnotations and then lets get() skip all locking.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Marks that setup has begun but annotations are not yet processed, so the building thread can
     * reenter get() safely.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| map<anydata> value; |}", "$anonType$_6", IoModule.module, 2049, true, 6);

    private $anonType$_6() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Reentry by the lock-holding thread during setup returns the partial type rather than
        // repeating the setup.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check inside the lock: a thread that waited here finds the work done and just
            // returns the type.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // No rest field type, so keys other than value are rejected.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_6::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void $addNonFunctionTypeFields(LinkedHashMap<String, BField> $fields) {
        $fields.put("value", new BField(new BMapType(PredefinedTypes.TYPE_ANYDATA, false), "value", 274877907201L));
    }
}

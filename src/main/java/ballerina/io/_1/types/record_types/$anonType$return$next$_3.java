/*
 * Lazily completes a closed Ballerina record type for the io module with one field, value, typed
 * anydata. get() takes the global type-initialising lock on first use, fills in the field table
 * and registers loadAnnotations with TypeInitializer. That callback processes the module's
 * annotation data and sets the loaded flag, which lets later calls return immediately. The public
 * $value$type exists from class load but has no fields until get() runs.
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

public class $anonType$return$next$_3 {
    /**
     * Fast-path flag that only loadAnnotations sets.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Marks partial setup so the building thread can reenter get() without repeating it.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| anydata value; |}", "$anonType$return$next$_3", IoModule.module, 2049, true, 6);

    private $anonType$return$next$_3() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Returns the unfinished type only to the reentrant lock holder and never to a different
        // thread.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread completed setup while this one was
            // waiting.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // Closed record: a null rest type admits no keys other than value.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_3::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void $addNonFunctionTypeFields(LinkedHashMap<String, BField> $fields) {
        // Unlike the open records in this package, anydata here is the type of the one named field
        // and not a rest type.
        $fields.put("value", new BField(PredefinedTypes.TYPE_ANYDATA, "value", 274877907201L));
    }
}

/*
 * Lazily completes a closed Ballerina record type for the io module with one field, value, holding
 * a string array. get() installs the field table once under the global type-initialising lock. It
 * then registers loadAnnotations with TypeInitializer, and that callback processes annotation data
 * and sets the loaded flag. Later calls see the flag and return without locking. The public
 * $value$type has no fields until get() has run.
 */
package ballerina.io._1.types.record_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$next$_1 {
    /**
     * Set only by loadAnnotations; get() reads it first to avoid locking.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Lets the thread doing setup reenter get() and receive the incomplete type instead of redoing
     * the work.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| string[] value; |}", "$anonType$return$next$_1", IoModule.module, 2049, true, 6);

    private $anonType$return$next$_1() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Other threads that see setup in progress still fall through and wait on the lock.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check after locking, because a competing thread may already have completed
            // setup.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // Null rest type keeps the record closed to every key except value.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_1::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void $addNonFunctionTypeFields(LinkedHashMap<String, BField> $fields) {
        // The shared static string-array type from StringArrayType serves as the value field's
        // type.
        $fields.put("value", new BField(StringArrayType.type, "value", 274877907201L));
    }
}

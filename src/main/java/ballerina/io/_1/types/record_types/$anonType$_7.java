/*
 * Lazily completes a closed Ballerina record type for the io module that has one field, value, of
 * type map of anydata. The first call to get() takes the global type-initialising lock, installs
 * the fields and asks TypeInitializer to run loadAnnotations. That callback applies the module's
 * annotation data and sets the flag that lets every later call return straight away. Read the type
 * through get(), because $value$type is public before its fields are set.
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

public class $anonType$_7 {
    /**
     * Fast-path flag, written only by loadAnnotations.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Lets a nested get() on the thread doing the setup return early instead of starting setup
     * again.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| map<anydata> value; |}", "$anonType$_7", IoModule.module, 2049, true, 6);

    private $anonType$_7() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Both conditions are needed: other threads that see setup in progress must still wait on
        // the lock.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock, since a competing thread may have completed
            // setup first.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // Null rest type: the record stays closed to extra keys.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_7::loadAnnotations);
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

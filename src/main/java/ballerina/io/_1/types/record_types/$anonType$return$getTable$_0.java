/*
 * Lazily completes an open Ballerina record type for the io module that has no named fields and
 * accepts any number of anydata-valued entries. get() does the setup under the global
 * type-initialising lock and then has TypeInitializer run loadAnnotations. That callback applies
 * annotation data and sets the flag checked on every call.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$getTable$_0 {
    /**
     * Set only by loadAnnotations and read first by get() to skip the lock.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Lets the building thread reenter get() during setup and get the partial type.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| anydata...; |}", "$anonType$return$getTable$_0", IoModule.module, 2049, false, 6);

    private $anonType$return$getTable$_0() {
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
            if (!$annotations_loaded) {
                // The field map stays empty because every entry comes through the rest type below.
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $type.setFields($fields);
                // An anydata rest type makes the record open: any key is allowed as long as its
                // value is anydata.
                $type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$return$getTable$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }
}

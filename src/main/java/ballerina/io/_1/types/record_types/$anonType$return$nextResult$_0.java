/*
 * Lazily completes an open Ballerina record type for the io module that has no declared fields and
 * accepts any number of entries with anydata values. get() builds it under the global
 * type-initialising lock and then has TypeInitializer call loadAnnotations. That callback applies
 * annotation data and sets the flag that every call checks first.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$nextResult$_0 {
    /**
     * Only loadAnnotations sets this, after which get() skips the lock.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Allows a nested get() from the building thread to return the partial type during setup.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| anydata...; |}", "$anonType$return$nextResult$_0", IoModule.module, 2049, false, 6);

    private $anonType$return$nextResult$_0() {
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
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                // The field map is left empty because all entries are admitted through the rest
                // type.
                LinkedHashMap $fields = new LinkedHashMap();
                $type.setFields($fields);
                // The anydata rest type opens the record to arbitrary keys with anydata values.
                $type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$return$nextResult$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }
}

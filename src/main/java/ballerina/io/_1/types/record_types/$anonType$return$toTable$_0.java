/*
 * Lazily completes an open Ballerina record type for the io module with no named fields, where
 * each entry may be any anydata value. get() does the one-time setup under the global
 * type-initialising lock and registers loadAnnotations with TypeInitializer. That callback
 * processes annotation data and sets the flag checked at the top of each call.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$toTable$_0 {
    /**
     * Set only by loadAnnotations; once true, get() returns without locking.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Lets the thread doing setup reenter get() and get the incomplete type back.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| anydata...; |}", "$anonType$return$toTable$_0", IoModule.module, 2049, false, 6);

    private $anonType$return$toTable$_0() {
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
            // Checked again under the lock so a thread that waited does not redo setup.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $type.setFields($fields);
                // An empty field map combined with an anydata rest type yields a record that
                // accepts any key whose value is anydata.
                $type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$return$toTable$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }
}

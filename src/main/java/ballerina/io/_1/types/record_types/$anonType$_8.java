/*
 * Lazily completes a closed Ballerina record type for the io module with one string field named
 * value. get() fills in the field table under the global type-initialising lock on first use. It
 * then has TypeInitializer call loadAnnotations, which applies annotation data and sets the loaded
 * flag that later calls check first. The public $value$type is created at class load but lacks
 * fields until get() has run.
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

public class $anonType$_8 {
    /**
     * Only loadAnnotations sets this; after that, get() never touches the lock.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * Signals partial setup so a reentrant get() from the building thread can return at once.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| string value; |}", "$anonType$_8", IoModule.module, 2049, true, 6);

    private $anonType$_8() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // Returns the incomplete type only to the thread already holding the lock; any other
        // thread blocks below until setup is done.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check: skips rebuilding if another thread finished while this one waited for
            // the lock.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // No rest type, so the record admits only value.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_8::loadAnnotations);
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

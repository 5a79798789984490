/*
 * Lazily completes a closed Ballerina record type for the io module whose only field, value, holds
 * a map of anydata. The type object is created when the class loads, but get() adds its fields
 * under the global type-initialising lock. It then passes loadAnnotations to TypeInitializer, and
 * that callback marks the type finished. Callers should go through get(), since the public
 * $value$type may not have its fields yet.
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

public class $anonType$_5 {
    /**
     * Set only by loadAnnotations; once true, get() returns without taking the lock.
     */
    private static volatile boolean $annotations_loaded;

    /**
     * True from the start of field setup until loadAnnotations ends, which lets a nested get() on
     * the thread already building the type return it.
     */
    private static volatile boolean $annotations_load_in_progress;

    public static final BRecordType $value$type = new BRecordType("record {| map<anydata> value; |}", "$anonType$_5", IoModule.module, 2049, true, 6);

    private $anonType$_5() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, $value$type);
        $annotations_loaded = true;
        $annotations_load_in_progress = false;
    }

    public static BRecordType get() {
        if ($annotations_loaded)
            return $value$type;
        // A nested call made while this thread holds the lock and is mid-setup gets the unfinished
        // type, which stops a cycle of rebuilding.
        if ($annotations_load_in_progress &&
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
            return $value$type;
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!$annotations_loaded) {
                $annotations_load_in_progress = true;
                BRecordType $type = $value$type;
                LinkedHashMap $fields = new LinkedHashMap();
                $addNonFunctionTypeFields($fields);
                $type.setFields($fields);
                // A null rest type keeps the record closed, so value is the only key it admits.
                $type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$_5::loadAnnotations);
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

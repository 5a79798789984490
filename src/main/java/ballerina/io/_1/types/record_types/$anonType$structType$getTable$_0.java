/*
 * Builds, once and on demand, the runtime type for the closed record {| anydata...; |} that has no
 * named fields. get() returns the shared static type, filling in its fields and rest type under
 * the global type-initialization lock. The two volatile flags let callers skip the lock once setup
 * is done, and let the thread already running the setup re-enter without blocking.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$structType$getTable$_0 {

    private $anonType$structType$getTable$_0() {}

    /**
     * Set to true only by loadAnnotations, so get() keeps taking the lock until that runs.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created when the class loads, but left empty until get() sets its fields and rest type.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}",
            "$anonType$structType$getTable$_0", IoModule.module, 2049, false, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, because another thread may have finished the setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BRecordType type = $anonType$structType$getTable$_0.type;
                // An empty map, since every value belongs to the rest type.
                LinkedHashMap fields = new LinkedHashMap();
                type.setFields(fields);
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$structType$getTable$_0::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception during setup does not leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $anonType$structType$getTable$_0.type;
    }
}

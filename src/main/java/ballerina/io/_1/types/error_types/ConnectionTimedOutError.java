/*
 * Lazily builds the ConnectionTimedOutError runtime type and returns one shared instance on every
 * call. get checks the loaded flag first, then takes the global type-initializing lock. Under the
 * lock it sets a detail type mapping to Cloneable, adds type ids for this name and the module's
 * Error, and passes loadAnnotations to TypeInitializer, which is where loaded is finally set.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ConnectionTimedOutError {

    /**
     * Becomes true only inside loadAnnotations; before that, every get call goes through the lock.
     */
    private static volatile boolean loaded = false;
    /**
     * Marks setup in progress for the thread that holds the lock, avoiding a repeated setup on
     * re-entry.
     */
    private static volatile boolean loading = false;

    /**
     * Holds only name and module until get completes the type.
     */
    public static final BErrorType errorType = new BErrorType("ConnectionTimedOutError", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking so a thread that waited does not rebuild a finished type.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                errorTypeIdSet_errorType.add(IoModule.module, "ConnectionTimedOutError", true);
                errorTypeIdSet_errorType.add(IoModule.module, "Error", false);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                // Passing this method reference is the only route here to setting loaded.
                TypeInitializer.loadTypeAnnotations(ConnectionTimedOutError::loadAnnotations);
            }
        } finally {
            // In finally, so the lock is released even if building the detail type or ids throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private ConnectionTimedOutError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        loaded = true;
        loading = false;
    }

}

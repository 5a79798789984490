/*
 * Supplies the EofError runtime error type as one lazily completed instance. The first get call
 * takes TypeInitializer's global lock, sets a map detail type over Cloneable and a type-id set
 * containing EofError and the module's Error, then passes loadAnnotations to TypeInitializer. Only
 * after loadAnnotations runs are later calls answered without locking.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class EofError {

    /**
     * Read without the lock on the fast path; written only by loadAnnotations.
     */
    private static volatile boolean loaded = false;
    /**
     * Allows the lock-holding thread to get the type back mid-setup instead of running setup
     * twice.
     */
    private static volatile boolean loading = false;

    /**
     * Its detail type and type ids are missing until get has run.
     */
    public static final BErrorType errorType = new BErrorType("EofError", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Setup happens once even if several threads queue on the lock, because each checks
            // loaded again.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                errorTypeIdSet_errorType.add(IoModule.module, "EofError", true);
                errorTypeIdSet_errorType.add(IoModule.module, "Error", false);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                TypeInitializer.loadTypeAnnotations(EofError::loadAnnotations);
            }
        } finally {
            // Unlocked in finally so a failure during setup cannot leave the lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private EofError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        // Flags are updated in this order so the fast path never sees both cleared while setup is
        // incomplete.
        loaded = true;
        loading = false;
    }

}

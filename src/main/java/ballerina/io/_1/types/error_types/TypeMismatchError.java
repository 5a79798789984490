/*
 * Builds the TypeMismatchError runtime type once and hands the same instance to every caller. get
 * has a lock-free path for a loaded type and a re-entrant path for the thread already doing setup.
 * It takes the global type-initializing lock for the first build. That build sets a map detail
 * type over Cloneable and type ids for this name and the module's Error, then passes
 * loadAnnotations to TypeInitializer, which sets loaded.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class TypeMismatchError {

    /**
     * Set in loadAnnotations; every get before that takes the lock or the re-entrant path.
     */
    private static volatile boolean loaded = false;
    /**
     * Marks the setup window so a nested get on the lock-holding thread does not redo it.
     */
    private static volatile boolean loading = false;

    /**
     * Incomplete until get sets its detail type and type ids.
     */
    public static final BErrorType errorType = new BErrorType("TypeMismatchError", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock so threads that queued behind the first builder skip
            // setup.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                errorTypeIdSet_errorType.add(IoModule.module, "TypeMismatchError", true);
                errorTypeIdSet_errorType.add(IoModule.module, "Error", false);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                TypeInitializer.loadTypeAnnotations(TypeMismatchError::loadAnnotations);
            }
        } finally {
            // Released in finally, so an exception during setup still unlocks.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private TypeMismatchError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        // loaded goes true before loading goes false, so the unlocked check sees a finished type.
        loaded = true;
        loading = false;
    }

}

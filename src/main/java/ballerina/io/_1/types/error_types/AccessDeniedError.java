/*
 * Builds the AccessDeniedError runtime type once, lazily, under the runtime's global
 * type-initializing lock, and gives every caller the same instance. On the first call, get sets a
 * map detail type over Cloneable and a type-id set naming this type and the module's Error, then
 * passes loadAnnotations to TypeInitializer. Only loadAnnotations sets the loaded flag.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class AccessDeniedError {

    /**
     * Set only by loadAnnotations, so until annotations are processed, get keeps taking the
     * locking path.
     */
    private static volatile boolean loaded = false;
    /**
     * True while setup runs, so the thread holding the lock gets the partly built type back
     * instead of repeating setup.
     */
    private static volatile boolean loading = false;

    /**
     * Created with only its name and module; get fills in the detail type and type ids later.
     */
    public static final BErrorType errorType = new BErrorType("AccessDeniedError", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                errorTypeIdSet_errorType.add(IoModule.module, "AccessDeniedError", true);
                errorTypeIdSet_errorType.add(IoModule.module, "Error", false);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                TypeInitializer.loadTypeAnnotations(AccessDeniedError::loadAnnotations);
            }
        } finally {
            // The unlock is in finally, so an exception during setup still frees threads waiting
            // on the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private AccessDeniedError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        loaded = true;
        loading = false;
    }

}

/*
 * Lazily builds the module's base Error runtime type and shares one instance. Unlike the other
 * error types, its type-id set holds only its own name. Setup runs once under the global
 * type-initializing lock: it assigns a map detail type over Cloneable and passes loadAnnotations
 * to TypeInitializer. loadAnnotations then sets loaded.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {

    /**
     * Only loadAnnotations sets this flag, after which get skips the lock.
     */
    private static volatile boolean loaded = false;
    /**
     * Lets the thread that holds the lock return the unfinished type if get is re-entered during
     * setup.
     */
    private static volatile boolean loading = false;

    /**
     * Has its name and module only until get fills in the rest.
     */
    public static final BErrorType errorType = new BErrorType("Error", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock keeps setup to a single run.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                // The only entry in the set, flagged true.
                errorTypeIdSet_errorType.add(IoModule.module, "Error", true);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            // Released in finally so a failed setup does not block other threads forever.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private Error() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        loaded = true;
        loading = false;
    }

}

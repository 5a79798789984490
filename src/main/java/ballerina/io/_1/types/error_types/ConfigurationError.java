/*
 * Creates the ConfigurationError error type on first request and returns the same object
 * afterwards, with setup guarded by TypeInitializer's global lock. That setup gives it a map
 * detail type over Cloneable, type ids for itself and the module's Error, and passes
 * loadAnnotations to TypeInitializer. The type counts as loaded only after loadAnnotations has
 * processed the module's annotation data.
 */
package ballerina.io._1.types.error_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ConfigurationError {

    /**
     * Fast-path flag, written only after annotations are applied.
     */
    private static volatile boolean loaded = false;
    /**
     * Lets a re-entrant call from the lock-holding thread return at once during setup instead of
     * rebuilding.
     */
    private static volatile boolean loading = false;

    /**
     * Until get has run, this instance has a name and module but no detail type or type ids.
     */
    public static final BErrorType errorType = new BErrorType("ConfigurationError", IoModule.module);

    public static BErrorType get() {
        if (loaded) {
            return errorType;
        } else if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double check under the lock, so setup happens once even when several threads race.
            if (!loaded) {
                loading = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet errorTypeIdSet_errorType = new BTypeIdSet();
                errorTypeIdSet_errorType.add(IoModule.module, "ConfigurationError", true);
                // The own name goes in with the flag true, and Error with false, so the set names
                // both.
                errorTypeIdSet_errorType.add(IoModule.module, "Error", false);
                errorType.setTypeIdSet(errorTypeIdSet_errorType);
                TypeInitializer.loadTypeAnnotations(ConfigurationError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    private ConfigurationError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        // loaded is set before loading is cleared, so no window shows neither flag.
        loaded = true;
        loading = false;
    }

}

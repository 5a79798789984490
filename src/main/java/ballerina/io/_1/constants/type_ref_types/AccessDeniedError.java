/*
 * Builds, on first use, a type reference whose target is the AccessDeniedError error type, then
 * attaches the module's annotation data to it. get() does this setup once under the shared
 * type-initialization lock, and loadAnnotations() completes it by setting the flags.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Type reference {@code AccessDeniedError} constant.
 */
public class AccessDeniedError  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("AccessDeniedError",IoModule.module,4,true);
    
    private AccessDeniedError  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // If this thread is already in the middle of this setup and a cyclic type lookup brings it
        // back here, it gets the unfinished reference instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the setup
            // while this one was waiting.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.io._1.types.error_types.AccessDeniedError.get());
                TypeInitializer.loadTypeAnnotations(AccessDeniedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
         AnnotationUtils.processAnnotations($annotation_data.annotationData,AccessDeniedError.type);
        initialized = true;
        initializing = false;
    } 
}

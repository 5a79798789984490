/*
 * Sets, on first use, the target of a type reference to the $anonType$return$toTable$_0 record
 * type, under the shared type-initialization lock. loadTypeAnnotations is called without a
 * callback, so get() itself sets the completion flags.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Type reference {@code ReturnToTableType} constant.
 */
public class ReturnToTableType  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$return$toTable$_0",IoModule.module,6,false);
    
    private ReturnToTableType  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A same-thread re-entry during setup gets the unfinished reference instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again, because another thread may have completed setup while this one
            // waited.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.io._1.types.record_types.$anonType$return$toTable$_0.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}

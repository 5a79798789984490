/*
 * Sets, on first use, the target of a type reference to the ToTableExternReturnRecordType record
 * type, under the shared type-initialization lock. No annotation data is applied:
 * loadTypeAnnotations is called without a callback, and the flags are set directly in get().
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * Type reference {@code ReturnToTableExternType} constant.
 */
public class ReturnToTableExternType  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$return$toTableExtern$_0",IoModule.module,6,false);
    
    private ReturnToTableExternType  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A same-thread re-entry during setup returns the reference before its target is set,
        // which avoids recursion.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.io._1.types.record_types.ToTableExternReturnRecordType.get());
                TypeInitializer.loadTypeAnnotations();
                // Set after the target is in place, so a thread on the unlocked fast path sees the
                // target set.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}

/*
 * Sets the referred type of a reference type, which exists from class load, to the record type
 * obtained from the same-named record_types class, doing so on the first get(). The build runs
 * under the runtime's global type lock and calls TypeInitializer.loadTypeAnnotations. It then
 * flips the flags that later calls read without locking.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $anonType$return$next$_2 {

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$return$next$_2", IoModule.module, 6, false);

    private $anonType$return$next$_2() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A re-entrant call from the building thread gets the incomplete reference, so a record
        // type that refers back here does not recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, because another thread may have completed the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.io._1.types.record_types.$anonType$return$next$_2.get());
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

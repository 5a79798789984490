/*
 * Sets up a union of the record type from $anonType$return$next$_2.get(), the type from
 * Error.get() and nil, built the same way as the NextRecord1 union but with the second record.
 * get() fills the lists once under the global type lock. Later calls return the field without
 * locking.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.record_types.$anonType$return$next$_2;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextRecord2ErrorNullUnion {

    private NextRecord2ErrorNullUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    /**
     * Lets a nested get() on the lock-holding thread return early. It is cleared only after a
     * build completes, so a thrown exception leaves it set.
     */
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
            // re-entrant call from the thread that is already initializing
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    Type[] memberTypes = new Type[3];
                    createMemberTypes(memberTypes);
                    type.setMemberTypes(memberTypes);
                    Type[] originalMemberTypes = new Type[2];
                    createOriginalMemberTypes(originalMemberTypes);
                    type.setOriginalMemberTypes(originalMemberTypes);
                        TypeInitializer.loadTypeAnnotations();
                    initialized = true;
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        return type;
    }


    static {
        type = new BUnionType("", IoModule.module, 5, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = $anonType$return$next$_2.get();
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = $anonType$return$next$_2.get();
        // Index 1 holds IoErrorOrNullType as one member, whereas the flat list splits it into
        // Error at index 1 and nil at index 2.
        originalMemberTypes[1] = IoErrorOrNullType.get();
    }

}

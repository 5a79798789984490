/*
 * Creates a union of the record type from $anonType$return$next$_1.get(), the type from
 * Error.get() and nil. The static block makes it empty. get() fills a three-entry flat member list
 * and a two-entry original list under the global type lock, then loads annotations and marks the
 * union ready.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.record_types.$anonType$return$next$_1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextRecord1ErrorNullUnion {

    private NextRecord1ErrorNullUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
            // re-entrant call from the thread that is already initializing
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                // Taken only by the thread that holds the lock mid-build, for example when a
                // member lookup calls back into get(); that caller then gets the union with its
                // lists still unset.
                return type;
            }
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    // Three slots because the flat list names Error and nil separately, while the
                    // original list below keeps them together as IoErrorOrNullType.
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
        memberTypes[0] = $anonType$return$next$_1.get();
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = $anonType$return$next$_1.get();
        originalMemberTypes[1] = IoErrorOrNullType.get();
    }

}

/*
 * Exposes a union of a stream of strings, completed by IoErrorOrNullType, and the type from
 * Error.get(). The static block constructs the empty union. get() populates the member and
 * original member lists once, guarded by the global type lock and two volatile flags. The same
 * object is returned on every call.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringStreamErrorUnion {

    private StringStreamErrorUnion() {}

    public static final BUnionType type;
    /**
     * The only gate on the lock-free fast path; it is set after annotations load, so a true value
     * means the union is complete.
     */
    private static volatile boolean initialized = false;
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
                    Type[] memberTypes = new Type[2];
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
                // Always released, even if building the lists throws, so threads blocked on the
                // lock can proceed and retry the build.
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        return type;
    }


    static {
        type = new BUnionType("", IoModule.module, 0, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = 
        new BStreamType(PredefinedTypes.TYPE_STRING, IoErrorOrNullType.get());
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = 
        new BStreamType(PredefinedTypes.TYPE_STRING, IoErrorOrNullType.get());
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

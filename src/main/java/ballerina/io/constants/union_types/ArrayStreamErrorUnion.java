/*
 * Lazily assembles a union of two types: a stream of string arrays whose completion type is
 * IoErrorOrNullType, and the type from Error.get(). The union is created empty in the static
 * block. The first get() fills the member and original member lists under the global type lock and
 * marks the union done. Later calls return it without locking.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayStreamErrorUnion {

    private ArrayStreamErrorUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    /**
     * True only while the lock holder is filling the lists, so a nested get() from that same
     * thread, reached through the member lookups, gets the partial union back instead of starting
     * a second, nested build.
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
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        return type;
    }


    static {
        type = new BUnionType("", IoModule.module, 0, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Each list gets its own new BStreamType, so the member and original arrays hold separate
        // stream objects of the same shape.
        memberTypes[0] = 
        new BStreamType(StringArrayType.type, IoErrorOrNullType.get());
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = 
        new BStreamType(StringArrayType.type, IoErrorOrNullType.get());
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

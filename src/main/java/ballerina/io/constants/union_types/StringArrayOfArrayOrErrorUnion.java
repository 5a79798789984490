/*
 * Keeps a single union of the nested string array type in StringArrayOfArrayType.type and the type
 * from the type_ref_types Error.get(). The object is created when the class loads. The first get()
 * completes it under the runtime's global type-initializing lock by setting members, setting
 * original members, loading type annotations and then marking it initialized. Each later call
 * returns it through the volatile fast path.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.StringArrayOfArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringArrayOfArrayOrErrorUnion {

    private StringArrayOfArrayOrErrorUnion() {
    }

    public static final BUnionType unionType;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }

        // A re-entrant call from the initializing thread gets the type as built so far
        if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    // Sized to the two entries createMembers writes; adding a member means growing
                    // both this array and the one for original members, or createMembers will
                    // index past the end.
                    Type[] members = new Type[2];
                    createMembers(members);
                    unionType.setMemberTypes(members);

                    Type[] originalMembers = new Type[2];
                    createOriginalMembers(originalMembers);
                    unionType.setOriginalMemberTypes(originalMembers);

                    TypeInitializer.loadTypeAnnotations();
                    initialized = true;
                    // Cleared together with setting initialized; from here on the fast path at the
                    // top of get() returns before the initializing flag is consulted again.
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }
        return unionType;
    }

    static {
        unionType = new BUnionType("", IoModule.module, 4, false, 0);
    }

    static void createMembers(Type[] members) {
        members[0] = StringArrayOfArrayType.type;
        members[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = StringArrayOfArrayType.type;
        originalMembers[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }
}

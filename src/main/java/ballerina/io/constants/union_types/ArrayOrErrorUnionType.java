/*
 * Builds, on first request, an unnamed union of the string array type and the Error type, and
 * hands out that one shared BUnionType. The union object exists from class load, but its member
 * lists are filled only by get(), under the runtime's global type-initialization lock. The two
 * volatile flags let later callers return at once without taking the lock.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrErrorUnionType {

    private ArrayOrErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "", IoModule.module, 4, false, 0
    );

    public static BUnionType get() {
        // Fast path: initialized is set last in the build, so a true value means both member lists
        // are already in place.
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Each builder gets a fresh two-slot array, one slot for each member it writes.
                // StringArrayType is read from its type field, while Error comes through its get()
                // accessor.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                // Set only after the members and annotations are done. Because the flag is
                // volatile, a thread that sees true also sees the filled union.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] types) {
        types[0] = StringArrayType.type;
        types[1] = Error.get();
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        types[0] = StringArrayType.type;
        types[1] = Error.get();
        return types;
    }
}

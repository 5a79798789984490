/*
 * Holds one shared union of a string array, the type from Error.get() and nil. The static block
 * creates the union with no members. get() fills its member lists once, under the runtime's global
 * type lock, and then loads type annotations. Callers should therefore reach the union through
 * get() rather than the bare field.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayErrorNullUnion {

    private ArrayErrorNullUnion() {}

    public static final BUnionType type;
    /**
     * Volatile because the fast path reads it without the lock; once it is true, every later call
     * returns at once.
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
                // Checked again under the lock in case another thread finished the build while
                // this one waited.
                if (!initialized) {
                    initializing = true;
                    Type[] memberTypes = new Type[3];
                    createMemberTypes(memberTypes);
                    type.setMemberTypes(memberTypes);
                    // Two entries, not three: IoErrorOrNullType stays a single original member
                    // here, while the flat list above gives Error and nil their own slots.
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
        memberTypes[0] = StringArrayType.type;
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
        memberTypes[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringArrayType.type;
        originalMemberTypes[1] = IoErrorOrNullType.get();
    }

}

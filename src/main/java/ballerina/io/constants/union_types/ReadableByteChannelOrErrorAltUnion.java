/*
 * Holds a union of the ReadableByteChannel object type and the type from Error.get(). It has the
 * same members as ReadableByteChannelOrErrorUnion but is kept in a separate union object. The
 * static block creates it empty. get() fills both lists once under the global type lock and loads
 * annotations before marking it ready.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableByteChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadableByteChannelOrErrorAltUnion {

    private ReadableByteChannelOrErrorAltUnion() {}

    public static final BUnionType type;
    /**
     * Volatile, so a thread that sees true on the unlocked fast path also sees the member lists
     * that were set before it.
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
            // Blocks while any other thread holds the global lock, which every union class here
            // shares, so their builds never run at the same time.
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
        // Created during class loading with no members; anything that reads type directly before
        // get() finishes sees that empty union.
        type = new BUnionType("", IoModule.module, 0, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ReadableByteChannel.get();
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ReadableByteChannel.get();
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

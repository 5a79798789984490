/*
 * Provides a union of a stream of Block values, completed by IoErrorOrNullType, and the type from
 * Error.get(). The static block only creates the empty union. get() fills both member lists once
 * under the global type lock. Double-checked flags let the finished union be returned with no
 * locking afterwards.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Block;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class BlockStreamErrorUnion {

    private BlockStreamErrorUnion() {}

    public static final BUnionType type;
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
            // Waits here if another thread is mid-build. The lock is released in finally, so an
            // exception while filling members leaves initialized false, and a later call tries the
            // build again.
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
        // Block.get() runs inside the lock, so if it leads back to this get() on the same thread,
        // the initializing check returns the partial union.
        memberTypes[0] = 
        new BStreamType(Block.get(), IoErrorOrNullType.get());
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = 
        new BStreamType(Block.get(), IoErrorOrNullType.get());
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

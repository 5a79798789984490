/*
 * Defines the named union WritableChannel over four object types: the byte, character, text-record
 * and CSV writable channels, in that order. get() builds both member lists once under the
 * runtime's global type lock, taking each member from its own get() accessor. Reading the public
 * type field before get() has run can see the union with no members set.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCSVChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class WritableChannelType {

    private WritableChannelType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "WritableChannel", IoModule.module, 0, false, 0
    );

    public static BUnionType get() {
        // Lock-free return once the build has been published through the volatile flag.
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock because a thread that was waiting on the lock may find the
            // build already finished by another.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[4]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[4]));
                // Called only after both member lists are set and before initialized is set,
                // keeping that order for any reader on the fast path.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] types) {
        // Each member comes from its own get() accessor while this thread still holds the global
        // lock, so nested builds started here run on the same lock.
        types[0] = WritableByteChannel.get();
        types[1] = WritableCharacterChannel.get();
        types[2] = WritableTextRecordChannel.get();
        types[3] = WritableCSVChannel.get();
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        types[0] = WritableByteChannel.get();
        types[1] = WritableCharacterChannel.get();
        types[2] = WritableTextRecordChannel.get();
        types[3] = WritableCSVChannel.get();
        return types;
    }
}

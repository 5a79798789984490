/*
 * Defines the named union ReadableChannel over four object types: the byte, character, text-record
 * and CSV readable channels, in that order. get() builds both member lists once under the
 * runtime's global type lock, taking each member from its own get() accessor. Reading the public
 * type field before get() has run can see the union with no members set.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadableChannelType {

    private ReadableChannelType() {}

    /**
     * This flag is the published done marker. It is read without the lock on the fast path, so it
     * must be volatile.
     */
    private static volatile boolean initialized;
    /**
     * Marks a build in progress. Together with the current thread holding the lock, it picks out a
     * nested call from the building thread.
     */
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "ReadableChannel", IoModule.module, 0, false, 0
    );

    public static BUnionType get() {
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[4]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[4]));
                // Runs after both member lists are set and before initialized becomes true, so a
                // fast-path reader never returns the type ahead of this step.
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
        // The slot order here is the member order of the union. Both builders use the same order,
        // so the flattened and original lists line up index by index.
        types[0] = ReadableByteChannel.get();
        types[1] = ReadableCharacterChannel.get();
        types[2] = ReadableTextRecordChannel.get();
        types[3] = ReadableCSVChannel.get();
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        types[0] = ReadableByteChannel.get();
        types[1] = ReadableCharacterChannel.get();
        types[2] = ReadableTextRecordChannel.get();
        types[3] = ReadableCSVChannel.get();
        return types;
    }
}

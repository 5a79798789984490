/*
 * Declares a union of the ReadableTextRecordChannel object type and nil, created without members
 * at class load. The first get() fills the member and original member lists under the global type
 * lock, and both lists hold the same two entries. It loads type annotations before setting
 * initialized.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TextRecordChannelNullUnion {

    private TextRecordChannelNullUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
            // re-entrant call from the thread that is already initializing
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                // Hands the half-built union back only to the thread that is building it, so a
                // lookup that loops back here does not start a second build.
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
        type = new BUnionType("", IoModule.module, 1, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = ReadableTextRecordChannel.get();
        // Nil is the shared predefined constant, the same object in both lists; only the channel
        // entry comes from a get() call.
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ReadableTextRecordChannel.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}

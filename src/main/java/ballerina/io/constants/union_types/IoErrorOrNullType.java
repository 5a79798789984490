package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of the module's Error type and nil, the Error? that closes, writes and other
 * actions without a value return. Other unions name it whole in their original member lists.
 */
public class IoErrorOrNullType {

    private IoErrorOrNullType() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Returns the shared union. CharOrError, NextRecordOrErrorType, NextResultUnion and
     * CsvRecordStreamErrorUnion call this from inside their own fills, under the same global lock.
     */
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
                // Checked again under the lock so that the members are set exactly once across
                // threads.
                if (!initialized) {
                    initializing = true;
                    // If a create step throws, initialized stays false and the lock is released,
                    // so the next get() repeats the fill.
                    Type[] memberTypes = new Type[2];
                    createMemberTypes(memberTypes);
                    type.setMemberTypes(memberTypes);
                    // No member is a nested union, so the original list matches the flattened
                    // one entry for entry.
                    Type[] originalMemberTypes = new Type[2];
                    createOriginalMemberTypes(originalMemberTypes);
                    type.setOriginalMemberTypes(originalMemberTypes);
                        TypeInitializer.loadTypeAnnotations();
                    // Published only after every setter and the annotation load have run.
                    initialized = true;
                    initializing = false;
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        return type;
    }


    static {
        // Created empty at class load, so the unions that name it hold this same instance once
        // get() fills it.
        type = new BUnionType("", IoModule.module, 5, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        // The order is Error, then nil. CharOrError, NextRecordOrErrorType and NextResultUnion
        // repeat these two entries as their last two flattened members.
        memberTypes[0] = ballerina.io._1.constants.type_ref_types.Error.get();
        memberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = ballerina.io._1.constants.type_ref_types.Error.get();
        originalMemberTypes[1] = PredefinedTypes.TYPE_NULL;
    }

}

package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of a stream of CSV records and the Error type, returned by fileReadCsvAsStream. The
 * stream's values are of the type its returnType argument (parameter 1) gives, bounded by
 * CsvRecord.
 */
public class CsvRecordStreamErrorUnion {

    private CsvRecordStreamErrorUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Returns the shared union. The first call fills it while holding the global type lock, and
     * CsvRecord.get() and IoErrorOrNullType.get() also run under that lock.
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
                    // If any create step throws, initialized stays false and the lock is released,
                    // so the next get() runs the whole fill again.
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
        // Created empty at class load, so get() returns this same instance both before and after
        // the fill.
        type = new BUnionType("", IoModule.module, 0, false, 0L);
    }

    /**
     * The stream's value type is a placeholder for argument index 1, bounded by CsvRecord. Its
     * completion type is Error?, so the stream ends with nil or with an error.
     */
    static void createMemberTypes(Type[] memberTypes) {
        // Each list gets its own new stream type instance rather than a shared one.
        memberTypes[0] = 
        new BStreamType(new BParameterizedType(CsvRecord.get(), 1), IoErrorOrNullType.get());
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Each list gets its own new stream type instance rather than a shared one.
        originalMemberTypes[0] = 
        new BStreamType(new BParameterizedType(CsvRecord.get(), 1), IoErrorOrNullType.get());
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

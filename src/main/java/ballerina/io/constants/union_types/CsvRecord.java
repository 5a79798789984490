package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of string[] and map<anydata>, one CSV row as fields or as a record. The typedescs that
 * fileReadCsv and fileReadCsvAsStream take are bounded by it.
 */
public class CsvRecord {

    private CsvRecord() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Returns the shared union and fills both member lists once under the global type lock. Other
     * threads wait on the lock, then see initialized set and skip the fill.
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
                    // One entry fewer than the flattened list: the Error? written in the source is
                    // kept whole here and expanded to Error and nil in memberTypes.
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
        // Created empty at class load. get() fills the members in place, so references taken
        // earlier stay valid.
        type = new BUnionType("", IoModule.module, 6, false, 0L);
    }

    /**
     * Index 0 is a row of string fields and index 1 is a record with anydata values. Nothing here
     * calls another get().
     */
    static void createMemberTypes(Type[] memberTypes) {
        memberTypes[0] = StringArrayType.type;
        // A new map type for each list, so the two lists never share one instance.
        memberTypes[1] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    }

    /**
     * Uses the same order as createMemberTypes: the fields first, then the record map.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringArrayType.type;
        originalMemberTypes[1] = new BMapType(PredefinedTypes.TYPE_ANYDATA, false);
    }

}

/*
 * Builds the union of string[][] and map<anydata>[] once per run and returns one shared BUnionType
 * object. The object is made empty at class load. get() sets its flattened and original member
 * lists under the global type lock and marks it initialized only once both lists are set.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.AnydataMapArrayType;
import ballerina.io._1.constants.array_types.StringArrayOfArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of string[][] and map<anydata>[], the content fileWriteCsv and channelWriteCsv accept:
 * rows of fields or records.
 */
public class CsvContent {

    private CsvContent() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
            // re-entrant call from the thread that is already initializing
            if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                // The thread already running the build below gets the unfinished object back
                // rather than starting the build over.
                return type;
            }
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    // initializing is raised before the members are made, so a call back into
                    // get() from this thread during the build takes the early return above.
                    initializing = true;
                    Type[] memberTypes = new Type[2];
                    createMemberTypes(memberTypes);
                    type.setMemberTypes(memberTypes);
                    // No member is a nested union, so the original list matches the flattened
                    // one entry for entry.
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
        // Created empty here so that get() has an object to return even before its members exist.
        type = new BUnionType("", IoModule.module, 6, false, 0L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        // Both array types are read straight from their static fields, with no lazy get() call
        // like the one the Error member needs in BooleanOrError.
        memberTypes[0] = StringArrayOfArrayType.type;
        memberTypes[1] = AnydataMapArrayType.type;
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = StringArrayOfArrayType.type;
        originalMemberTypes[1] = AnydataMapArrayType.type;
    }

}

/*
 * Describes a union of a read-only byte array and the type from Error.get(). The first member is
 * an intersection of ByteArrayType and readonly, with ReadonlyByteArrayType passed as its
 * effective type. As in the other union classes, the static block creates the union empty. get()
 * fills its member lists once under the global type lock, then loads annotations.
 */
package ballerina.io.constants.union_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io._1.constants.array_types.ReadonlyByteArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyIntersectionErrorUnion {

    private ReadonlyIntersectionErrorUnion() {}

    public static final BUnionType type;
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Concurrent first calls block on the lock, and only the first thread to get it builds; the
     * rest find initialized already true.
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
                if (!initialized) {
                    initializing = true;
                    // Two slots suffice because neither member is split further in the flat list,
                    // so both lists end up with the same shape.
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
        type = new BUnionType("", IoModule.module, 4, false, 32L);
    }

    static void createMemberTypes(Type[] memberTypes) {
        // A new intersection is built for each list, so the member and original member arrays
        // point at distinct intersection objects with the same constituents.
        memberTypes[0] = 
        new BIntersectionType("", IoModule.module,
            new Type[] {ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true);
        memberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        originalMemberTypes[0] = 
        new BIntersectionType("", IoModule.module,
            new Type[] {ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true);
        originalMemberTypes[1] = ballerina.io._1.constants.type_ref_types.Error.get();
    }

}

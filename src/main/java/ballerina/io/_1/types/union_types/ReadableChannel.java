/*
 * Defines a union of four object types: ReadableByteChannel, ReadableCharacterChannel,
 * ReadableTextRecordChannel and ReadableCSVChannel. Each is fetched through its own get. The union
 * object is created empty at class load. get fills it once under the runtime's global type lock,
 * then passes loadAnnotations to TypeInitializer to finish setup and set the ready flag. Because
 * the member types are fetched while the lock is held, their own initialisation runs nested inside
 * this one on the same thread.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReadableChannel {

    private ReadableChannel() {}

    /**
     * Set only by loadAnnotations; volatile so the unlocked check at the top of get sees it from
     * any thread.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * Marks the build window so that a re-entrant get from a member's initialisation returns
     * instead of rebuilding.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("ReadableChannel",
                                                              IoModule.module, 0, false, 0L);

    /**
     * Returns the shared union; which path is taken depends on the two flags and on whether the
     * current thread already holds the global lock.
     */
    public static BUnionType get() {
        if (typesInitialized) {
            return unionType;
        }
        // Re-entrant call from the thread that is still filling in the members
        if (typesInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        // Threads other than the builder block here until initialisation finishes or fails.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Four slots, one per channel type written in createMembers.
            Type[] memberArr = new Type[4];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[4];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // Readiness is deferred to this callback rather than set before returning.
            TypeInitializer.loadTypeAnnotations(ReadableChannel::loadAnnotations);
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Order of the members is byte, character, text record, then CSV channel; each get may itself
     * initialise that object type under the held lock.
     */
    static void createMembers(Type[] memberArr) {

    memberArr[0] = ReadableByteChannel.get();

    memberArr[1] = ReadableCharacterChannel.get();

    memberArr[2] = ReadableTextRecordChannel.get();

    memberArr[3] = ReadableCSVChannel.get();
    }

    /**
     * Fetches the four object types again in the same order for the original-member list.
     */
    static void createOriginalMembers(Type[] originalArray) {

    originalArray[0] = ReadableByteChannel.get();

    originalArray[1] = ReadableCharacterChannel.get();

    originalArray[2] = ReadableTextRecordChannel.get();

    originalArray[3] = ReadableCSVChannel.get();
    }
}

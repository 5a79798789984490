/*
 * Defines a union of four object types: WritableByteChannel, WritableCharacterChannel,
 * WritableTextRecordChannel and WritableCSVChannel, each obtained through its own get. The static
 * unionType starts empty. The first get call fills it under the runtime's global type lock and
 * registers loadAnnotations, which applies annotation data and sets the ready flag. Member types
 * are fetched while the lock is held, so their own initialisation nests inside this one on the
 * same thread.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCSVChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class WritableChannel {

    private WritableChannel() {}

    /**
     * Written only in loadAnnotations; volatile so the unlocked read in get is reliable across
     * threads.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * Lets a nested get, reached from a member type's initialisation on the same thread, return
     * the unfinished union instead of recursing.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("WritableChannel",
                                                              IoModule.module, 0, false, 0L);

    /**
     * Fast return when ready, early return for a re-entrant call, otherwise lock and build the
     * members once.
     */
    public static BUnionType get() {
        if (typesInitialized) {
            return unionType;
        }
        // Re-entrant call from the thread that is still filling in the members
        if (typesInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        // Other threads wait here until the builder releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Four slots for the four channel types filled by createMembers.
            Type[] memberArr = new Type[4];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[4];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // The ready flag is set in this callback, not at the return that follows.
            TypeInitializer.loadTypeAnnotations(WritableChannel::loadAnnotations);
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Members in order are byte, character, text record and CSV writable channels; each get may
     * initialise that object type while the global lock is held.
     */
    static void createMembers(Type[] memberArr) {

    memberArr[0] = WritableByteChannel.get();

    memberArr[1] = WritableCharacterChannel.get();

    memberArr[2] = WritableTextRecordChannel.get();

    memberArr[3] = WritableCSVChannel.get();
    }

    /**
     * Fetches the same four object types again, in the same order, for the original members.
     */
    static void createOriginalMembers(Type[] originalArray) {

    originalArray[0] = WritableByteChannel.get();

    originalArray[1] = WritableCharacterChannel.get();

    originalArray[2] = WritableTextRecordChannel.get();

    originalArray[3] = WritableCSVChannel.get();
    }
}

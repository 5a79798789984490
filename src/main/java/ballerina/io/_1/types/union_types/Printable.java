/*
 * Holds a union of three types: the predefined any type, the predefined error type, and whatever
 * PrintableRawTemplate.get returns. get fills the static unionType once, under the runtime's
 * global type lock. It builds the member and original-member arrays, then registers
 * loadAnnotations, which applies annotation data and marks the type ready.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.PrintableRawTemplate;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Printable {

    private Printable() {}

    /**
     * Read without locking on the fast path; volatile so the write in loadAnnotations is visible
     * to other threads.
     */
    private static volatile boolean typesInitialized = false;
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("Printable",
                                                              IoModule.module, 1, true, 1L);

    /**
     * Fast path when ready, early return for a nested call on the locking thread, otherwise build
     * under the lock.
     */
    public static BUnionType get() {
        if (typesInitialized) {
            return unionType;
        }
        // Re-entrant call from the thread that is still filling in the members
        if (typesInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Guards against rebuilding after another thread finished while this one was waiting.
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Three slots, the number createMembers and createOriginalMembers each fill.
            Type[] memberArr = new Type[3];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[3];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            TypeInitializer.loadTypeAnnotations(Printable::loadAnnotations);
            return unionType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slot 2 calls PrintableRawTemplate.get while the global lock is held; because the lock is
     * re-entrant, that call can do its own initialisation on this thread.
     */
    static void createMembers(Type[] memberArr) {

    memberArr[0] = PredefinedTypes.TYPE_ANY;

    memberArr[1] = PredefinedTypes.TYPE_ERROR;

    memberArr[2] = PrintableRawTemplate.get();
    }

    /**
     * Calls PrintableRawTemplate.get a second time; the predefined types are the same shared
     * constants as in the member array.
     */
    static void createOriginalMembers(Type[] originalArray) {

    originalArray[0] = PredefinedTypes.TYPE_ANY;

    originalArray[1] = PredefinedTypes.TYPE_ERROR;

    originalArray[2] = PrintableRawTemplate.get();
    }
}

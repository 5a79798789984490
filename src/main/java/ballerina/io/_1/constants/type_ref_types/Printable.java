/*
 * Supplies the Printable type reference, whose referred type is the union type of the same name,
 * and initializes it under the runtime's global type lock. The reentrant shortcut in get applies
 * only when the current thread holds that lock, so a different thread that reaches get during
 * initialization waits on the lock instead of receiving an unfinished reference.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class Printable {
    
    private Printable () { 
    
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = 
        new BTypeReferenceType("Printable", IoModule.module, 1, false);
    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // reentrant call from the thread that is initializing this type
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returns the reference even though its referred type may not be set yet, which is
            // what breaks the recursion.
            return referenceType;
        }
         TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                referenceType.setReferredType(ballerina.io._1.types.union_types.Printable.get());
                TypeInitializer.loadTypeAnnotations(Printable::loadAnnotations);
            }
        } finally {
             TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
    
    /**
     * Passed to TypeInitializer rather than called directly, so the completion flags change only
     * when that callback runs.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, referenceType);
        initialized = true;
        initializing = false;
    }
}

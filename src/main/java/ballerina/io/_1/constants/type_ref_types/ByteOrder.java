/*
 * Builds, on first use, the ByteOrder type reference, whose target is a finite type made of the
 * values BeText.text and LeText.text, and attaches the module's annotation data. get() does this
 * once under the shared type-initialization lock, and loadAnnotations() sets the completion flags.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.BeText;
import ballerina.io.channels.constants.strings.LeText;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type reference {@code ByteOrder type} constant.
 */
public class ByteOrder  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("ByteOrder",IoModule.module,6,true);
    
    private ByteOrder  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // When this same thread comes back during setup, it gets the unfinished reference instead
        // of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again, since another thread may have completed setup while this one waited.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType type = ByteOrder.type;
                // A LinkedHashSet keeps the values in insertion order, with BeText first, and
                // drops any duplicate.
                Set<Object> set = new LinkedHashSet<>();
                set.add(BeText.text);
                set.add(LeText.text);
                type.setReferredType(new BFiniteType("ByteOrder","ByteOrder",set,6));
                TypeInitializer.loadTypeAnnotations(ByteOrder::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * initialized becomes true only here, so until this callback runs, get() calls keep taking the
     * lock.
     */
    public static void loadAnnotations() {
         AnnotationUtils.processAnnotations($annotation_data.annotationData,ByteOrder.type);
        initialized = true;
        initializing = false;
    } 
}

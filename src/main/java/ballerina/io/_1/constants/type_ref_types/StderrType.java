/*
 * Builds, on first use, a type reference whose target is a finite type holding only the stderr.v
 * constant, and attaches the module's annotation data. get() does this once under the shared
 * type-initialization lock, and loadAnnotations() sets the completion flags.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.constants.stderr;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type reference {@code Stderr type} constant.
 */
public class StderrType  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$stderr$_0",IoModule.module,6,true);
    
    private StderrType  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the setting-up thread returns the unfinished reference so that cyclic
        // lookups stop here.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // This local shadows the static field but refers to the same object, so the shared
                // reference is the one updated.
                BTypeReferenceType type = StderrType.type;
                Set<Object> set = new LinkedHashSet<>();
                // With one element in the set, the finite type admits just this one value.
                set.add(stderr.v);
                type.setReferredType(new BFiniteType("$anonType$stderr$_0","stderr",set,6));
                TypeInitializer.loadTypeAnnotations(StderrType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
         AnnotationUtils.processAnnotations($annotation_data.annotationData,StderrType.type);
        initialized = true;
        initializing = false;
    } 
}

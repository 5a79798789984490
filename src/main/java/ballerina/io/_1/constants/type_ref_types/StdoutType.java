/*
 * Builds, on first use, a type reference whose target is a finite type holding only the stdout.v
 * constant, and attaches the module's annotation data. get() does the setup under the shared
 * type-initialization lock, and loadAnnotations() ends it by setting the flags.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.constants.stdout;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Type reference {@code Stdout type} constant.
 */
public class StdoutType  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$stdout$_0",IoModule.module,6,true);
    
    private StdoutType  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // When this same thread comes back during setup, it receives the unfinished reference
        // instead of recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again, because a thread that waited for the lock may find the setup already
            // finished.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType type = StdoutType.type;
                Set<Object> set = new LinkedHashSet<>();
                set.add(stdout.v);
                type.setReferredType(new BFiniteType("$anonType$stdout$_0","stdout",set,6));
                TypeInitializer.loadTypeAnnotations(StdoutType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * initialized is set only here, so until this callback has run, callers of get() go on taking
     * the lock.
     */
    public static void loadAnnotations() {
         AnnotationUtils.processAnnotations($annotation_data.annotationData,StdoutType.type);
        initialized = true;
        initializing = false;
    } 
}

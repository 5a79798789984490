/*
 * Attaches, on first request, a finite type whose single value is MINIMUM_HEADER_COUNT.v to a
 * reference type that already exists once the class loads. get() has three paths. It returns
 * immediately when complete. It returns the unfinished reference to a re-entrant call from the
 * thread holding the global type lock. Otherwise it builds under that lock. Completion is deferred
 * to loadAnnotations, which TypeInitializer receives as a callback.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.constants.MINIMUM_HEADER_COUNT;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class $anonType$MINIMUM_HEADER_COUNT$_0 {

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * Constructed when the class loads, before any referred type is set, so other types can hold
     * this reference while it is still being built.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$MINIMUM_HEADER_COUNT$_0", IoModule.module, 6, true);

    private $anonType$MINIMUM_HEADER_COUNT$_0() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Guards against recursion. A same-thread call made during the build receives the
        // incomplete type instead of running the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after acquiring the lock, because another thread may have completed the
            // type while this one waited.
            if (!initialized) {
                initializing = true;
                BTypeReferenceType referenceType = type;
                Set<Object> valueSet = new LinkedHashSet<Object>();
                {
                    valueSet.add(MINIMUM_HEADER_COUNT.v);
                }
                referenceType.setReferredType(new BFiniteType("$anonType$MINIMUM_HEADER_COUNT$_0", "MINIMUM_HEADER_COUNT", valueSet, 6));
                TypeInitializer.loadTypeAnnotations($anonType$MINIMUM_HEADER_COUNT$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        // Completion is published only after annotations are applied.
        initialized = true;
        initializing = false;
    }
}

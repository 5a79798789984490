/*
 * Builds, once and on demand, a union of two single-value types: one holding the stdout constant
 * and one holding the stderr constant. The union object itself is created empty when the class
 * loads. get fills its member and original-member arrays while holding the runtime's global type
 * lock, then passes annotation processing to the runtime through loadAnnotations. Only that
 * callback marks the type as ready. Callers should reach the union through get, so they see it
 * with its members set.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.constants.stderr;
import ballerina.io._1.identifiers.constants.stdout;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileOutputStream {

    private FileOutputStream() {}

    /**
     * Volatile so the lock-free check in get sees a true written by loadAnnotations on another
     * thread; loadAnnotations is the only place that sets it.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * Stays true from the moment get starts filling members until loadAnnotations runs, which lets
     * a nested get on the locking thread return early.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("FileOutputStream",
                                                              IoModule.module, 6, false, 33L);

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
            // Second check under the lock, because another thread may have finished initialising
            // while this one waited.
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // The array length must equal the number of slots createMembers fills, two here, or
            // the stores throw ArrayIndexOutOfBoundsException.
            Type[] memberArr = new Type[2];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[2];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // typesInitialized becomes true only when the runtime invokes this callback, so when
            // the fast path starts applying is up to TypeInitializer.
            TypeInitializer.loadTypeAnnotations(FileOutputStream::loadAnnotations);
            return unionType;
        } finally {
            // Released in finally so an exception while building members does not leave the global
            // lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Each member is a finite type with exactly one value, so a value fits the union only if it
     * matches stdout.v or stderr.v.
     */
    static void createMembers(Type[] memberArr) {
        Set set000 = new LinkedHashSet<>();
        set000.add(stdout.v);

        memberArr[0] = new BFiniteType("$anonType$stdout$_0", "stdout", set000, 6);

        Set set001 = new LinkedHashSet<>();
        set001.add(stderr.v);

        memberArr[1] = new BFiniteType("$anonType$stderr$_0", "stderr", set001, 6);
    }

    /**
     * Rebuilds the same two types with fresh sets, so the member array and the original array
     * share no set or finite-type objects.
     */
    static void createOriginalMembers(Type[] originalArray) {
        Set set010 = new LinkedHashSet<>();
        set010.add(stdout.v);

        originalArray[0] = new BFiniteType("$anonType$stdout$_0", "stdout", set010, 6);

        Set set011 = new LinkedHashSet<>();
        set011.add(stderr.v);

        originalArray[1] = new BFiniteType("$anonType$stderr$_0", "stderr", set011, 6);
    }
}

/*
 * Defines a union with three allowed values: the DEFAULT text constant, the CSV constant and the
 * TDF constant, each wrapped in its own single-value finite type. The shared unionType object
 * exists from class load but has no members until get runs. get takes the runtime's global type
 * lock, double-checks readiness, builds the three members and a separate equal set of original
 * members, and hands loadAnnotations to TypeInitializer. A nested get on the same thread during
 * that build receives the unfinished union rather than starting over.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.DefaultText;
import ballerina.io._1.identifiers.constants.CSV;
import ballerina.io._1.identifiers.constants.TDF;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Format {

    private Format() {}

    /**
     * Volatile flag read without the lock in get; only loadAnnotations sets it, after annotation
     * data has been applied to unionType.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * True only between the start of member building in get and the call to loadAnnotations.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    /**
     * Exists with no members until get fills it, so reading this field directly before get may
     * show an empty union.
     */
    public static final BUnionType unionType = new BUnionType("Format",
                                                              IoModule.module, 6, false, 33L);

    /**
     * Returns the same unionType object on every path; the paths differ only in whether this call
     * builds its members.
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
            // Re-checked after acquiring the lock because a waiting thread may find the work
            // already done.
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Three slots, matching set000 to set002 in createMembers; the sizes here and in the
            // create methods must move together.
            Type[] memberArr = new Type[3];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[3];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // The ready flag flips only inside this callback, so get may return before the type is
            // marked ready.
            TypeInitializer.loadTypeAnnotations(Format::loadAnnotations);
            return unionType;
        } finally {
            // The finally block guarantees the global lock is released even if a constructor or
            // setter above throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slots 0 to 2 hold DEFAULT, CSV and TDF in that order, each a finite type whose value set has
     * exactly one entry.
     */
    static void createMembers(Type[] memberArr) {
        Set set000 = new LinkedHashSet<>();
        set000.add(DefaultText.text);

        memberArr[0] = new BFiniteType("$anonType$DEFAULT$_0", "DEFAULT", set000, 6);

        Set set001 = new LinkedHashSet<>();
        set001.add(CSV.v);

        memberArr[1] = new BFiniteType("$anonType$CSV$_0", "CSV", set001, 6);

        Set set002 = new LinkedHashSet<>();
        set002.add(TDF.v);

        memberArr[2] = new BFiniteType("$anonType$TDF$_0", "TDF", set002, 6);
    }

    /**
     * Produces an independent copy of the three types with new sets, used as the union's original
     * members.
     */
    static void createOriginalMembers(Type[] originalArray) {
        Set set010 = new LinkedHashSet<>();
        set010.add(DefaultText.text);

        originalArray[0] = new BFiniteType("$anonType$DEFAULT$_0", "DEFAULT", set010, 6);

        Set set011 = new LinkedHashSet<>();
        set011.add(CSV.v);

        originalArray[1] = new BFiniteType("$anonType$CSV$_0", "CSV", set011, 6);

        Set set012 = new LinkedHashSet<>();
        set012.add(TDF.v);

        originalArray[2] = new BFiniteType("$anonType$TDF$_0", "TDF", set012, 6);
    }
}

/*
 * Holds the one union that allows either the APPEND text constant or the OVERWRITE text constant.
 * The static unionType starts with no members. The first get call under the global type lock
 * creates two single-value finite types for each of the member list and the original-member list,
 * attaches them, and registers loadAnnotations with the runtime. loadAnnotations applies the
 * module's annotation data and flips the ready flag.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.AppendText;
import ballerina.io.channels.constants.strings.OverwriteText;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileWriteOption {

    private FileWriteOption() {}

    /**
     * Written only by loadAnnotations; volatile so the unlocked read at the top of get sees it
     * across threads.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * Set by get before members are built and cleared by loadAnnotations; it marks the window in
     * which a same-thread call must not rebuild.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("FileWriteOption",
                                                              IoModule.module, 6, false, 8589934625L);

    /**
     * Double-checked locking: ready returns at once, a nested call from the locking thread returns
     * the partly built union, and anyone else waits on the lock.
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
            // Another thread may have completed setup while this one was blocked on lock().
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Sized to the two slots written by createMembers; changing the member count means
            // changing both sizes here and both create methods.
            Type[] memberArr = new Type[2];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[2];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // Ready is signalled only from this callback, not by reaching the return below.
            TypeInitializer.loadTypeAnnotations(FileWriteOption::loadAnnotations);
            return unionType;
        } finally {
            // Unlocking in finally keeps the global lock from staying held if member creation
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slot 0 admits only AppendText.text and slot 1 only OverwriteText.text; the order of the
     * slots is the order of the members.
     */
    static void createMembers(Type[] memberArr) {
        Set set000 = new LinkedHashSet<>();
        set000.add(AppendText.text);

        memberArr[0] = new BFiniteType("$anonType$APPEND$_0", "APPEND", set000, 6);

        Set set001 = new LinkedHashSet<>();
        set001.add(OverwriteText.text);

        memberArr[1] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", set001, 6);
    }

    /**
     * Same two types built again from new sets, kept apart from the member array.
     */
    static void createOriginalMembers(Type[] originalArray) {
        Set set010 = new LinkedHashSet<>();
        set010.add(AppendText.text);

        originalArray[0] = new BFiniteType("$anonType$APPEND$_0", "APPEND", set010, 6);

        Set set011 = new LinkedHashSet<>();
        set011.add(OverwriteText.text);

        originalArray[1] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", set011, 6);
    }
}

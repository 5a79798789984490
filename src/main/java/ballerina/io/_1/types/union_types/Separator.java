/*
 * Builds the union of allowed separators: three single-value finite types for the comma, tab and
 * colon text constants, plus the predefined string type. With the string type as a member, any
 * string value fits the union in addition to the three named constants. get fills the static
 * unionType once under the global type lock. It creates equal but separate member and
 * original-member arrays, and then registers loadAnnotations with the runtime, which sets the
 * ready flag.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.ColonText;
import ballerina.io.channels.constants.strings.CommaText;
import ballerina.io.channels.constants.strings.TabText;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Separator {

    private Separator() {}

    /**
     * Volatile so a true written in loadAnnotations is seen by the unlocked first check in get.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * True while get is building members and until loadAnnotations runs; checked together with
     * lock ownership.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("Separator",
                                                              IoModule.module, 6, false, 33L);

    /**
     * Double-checked initialisation around the shared global lock; the same unionType object comes
     * back on every path.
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
            // After waiting for the lock, the union may already be complete, so it must not be
            // rebuilt.
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Four slots: three finite types and the string type; array sizes and the create
            // methods must stay in step.
            Type[] memberArr = new Type[4];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[4];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // Only this callback sets typesInitialized, so get alone does not mark the union
            // ready.
            TypeInitializer.loadTypeAnnotations(Separator::loadAnnotations);
            return unionType;
        } finally {
            // Released in finally so a failure in member construction still frees the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slots 0 to 2 hold COMMA, TAB and COLON, each admitting exactly one text constant, and slot 3
     * is the predefined string type.
     */
    static void createMembers(Type[] memberArr) {
        Set set000 = new LinkedHashSet<>();
        set000.add(CommaText.text);

        memberArr[0] = new BFiniteType("$anonType$COMMA$_0", "COMMA", set000, 6);

        Set set001 = new LinkedHashSet<>();
        set001.add(TabText.text);

        memberArr[1] = new BFiniteType("$anonType$TAB$_0", "TAB", set001, 6);

        Set set002 = new LinkedHashSet<>();
        set002.add(ColonText.text);

        memberArr[2] = new BFiniteType("$anonType$COLON$_0", "COLON", set002, 6);

        // Placed last, after the three named constants.
        memberArr[3] = PredefinedTypes.TYPE_STRING;
    }

    /**
     * Repeats the four members with fresh sets for the original-member list, keeping them apart
     * from the member array's sets.
     */
    static void createOriginalMembers(Type[] originalArray) {
        Set set010 = new LinkedHashSet<>();
        set010.add(CommaText.text);

        originalArray[0] = new BFiniteType("$anonType$COMMA$_0", "COMMA", set010, 6);

        Set set011 = new LinkedHashSet<>();
        set011.add(TabText.text);

        originalArray[1] = new BFiniteType("$anonType$TAB$_0", "TAB", set011, 6);

        Set set012 = new LinkedHashSet<>();
        set012.add(ColonText.text);

        originalArray[2] = new BFiniteType("$anonType$COLON$_0", "COLON", set012, 6);

        originalArray[3] = PredefinedTypes.TYPE_STRING;
    }
}

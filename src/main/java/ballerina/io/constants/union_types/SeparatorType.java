/*
 * Defines the named union Separator as three single-value finite types, for CommaText.text,
 * TabText.text and ColonText.text, plus the whole string type. Because string is itself a member,
 * every string value belongs to the union, and the finite members are listed ahead of it. get()
 * fills in both member lists once under the global type lock.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.ColonText;
import ballerina.io.channels.constants.strings.CommaText;
import ballerina.io.channels.constants.strings.TabText;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class SeparatorType {

    private SeparatorType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Holds only the name and module until get() sets the members, so code should obtain the union
     * through get().
     */
    public static final BUnionType type = new BUnionType(
            "Separator", IoModule.module, 6, false, 33
    );

    public static BUnionType get() {
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Four slots are needed: three for the finite types and one for the string type.
                type.setMemberTypes(createMembers(new Type[4]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[4]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        set.add(CommaText.text);
        types[0] = new BFiniteType("$anonType$COMMA$_0", "COMMA", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(TabText.text);
        types[1] = new BFiniteType("$anonType$TAB$_0", "TAB", set1, 6);
        Set<Object> set2 = new LinkedHashSet<>();
        set2.add(ColonText.text);
        types[2] = new BFiniteType("$anonType$COLON$_0", "COLON", set2, 6);
        // For example, a string equal to TabText.text is covered by both types[1] and types[3],
        // while any other string, such as an empty one, is covered only by types[3].
        types[3] = PredefinedTypes.TYPE_STRING;
        return types;
    }
    /**
     * This builder repeats createMembers, so both lists hold the same four members in the same
     * order, though the finite types are separate objects.
     */
    static Type[] createMembersOriginal(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        set.add(CommaText.text);
        types[0] = new BFiniteType("$anonType$COMMA$_0", "COMMA", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(TabText.text);
        types[1] = new BFiniteType("$anonType$TAB$_0", "TAB", set1, 6);
        Set<Object> set2 = new LinkedHashSet<>();
        set2.add(ColonText.text);
        types[2] = new BFiniteType("$anonType$COLON$_0", "COLON", set2, 6);
        types[3] = PredefinedTypes.TYPE_STRING;
        return types;
    }
}

/*
 * Defines the named union Format from three single-value finite types whose values are
 * DefaultText.text, CSV.v and TDF.v, in that order. get() builds both member lists once under the
 * runtime's global type lock and publishes the result through the volatile initialized flag. After
 * that, readers take no lock at all.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.DefaultText;
import ballerina.io._1.identifiers.constants.CSV;
import ballerina.io._1.identifiers.constants.TDF;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FormatType {

    private FormatType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "Format", IoModule.module, 6, false, 33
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
                // The array length must match the slots createMembers writes, three here. A
                // shorter array throws ArrayIndexOutOfBoundsException, and a longer one leaves a
                // null member.
                type.setMemberTypes(createMembers(new Type[3]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[3]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs even if building a member throws. In that case initialized stays false, so the
            // next get() on another thread tries the build again from the start.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        // Each LinkedHashSet holds a single element, so each finite member admits exactly one
        // value.
        set.add(DefaultText.text);
        types[0] = new BFiniteType("$anonType$DEFAULT$_0", "DEFAULT", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(CSV.v);
        types[1] = new BFiniteType("$anonType$CSV$_0", "CSV", set1, 6);
        Set<Object> set2 = new LinkedHashSet<>();
        set2.add(TDF.v);
        types[2] = new BFiniteType("$anonType$TDF$_0", "TDF", set2, 6);
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        set.add(DefaultText.text);
        types[0] = new BFiniteType("$anonType$DEFAULT$_0", "DEFAULT", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(CSV.v);
        types[1] = new BFiniteType("$anonType$CSV$_0", "CSV", set1, 6);
        Set<Object> set2 = new LinkedHashSet<>();
        set2.add(TDF.v);
        types[2] = new BFiniteType("$anonType$TDF$_0", "TDF", set2, 6);
        return types;
    }
}

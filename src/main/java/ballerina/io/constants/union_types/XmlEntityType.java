/*
 * Defines the named union XmlEntityType as two single-value finite types, holding
 * EXTERNAL_PARSED_ENTITY.v and DocumentEntityText.text. A value belongs to the union only if it
 * equals one of those two. get() builds both member lists once under the runtime's global type
 * lock and then returns the same shared instance.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.DocumentEntityText;
import ballerina.io._1.identifiers.constants.EXTERNAL_PARSED_ENTITY;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class XmlEntityType {

    private XmlEntityType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Created with its name and module at class load. Its member lists are unset until get() fills
     * them.
     */
    public static final BUnionType type = new BUnionType(
            "XmlEntityType", IoModule.module, 6, false, 8589934625l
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
                // Each builder writes exactly two slots, so the arrays must have length two. A
                // longer array would leave a null member.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Releases the lock on both normal and exceptional exit. After a failed build,
            // initialized stays false and a later get() retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    static Type[] createMembers(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        // The external-parsed-entity value goes in slot 0 and the document-entity value in slot 1.
        // Both builders keep this order, so the two lists match index by index.
        set.add(EXTERNAL_PARSED_ENTITY.v);
        types[0] = new BFiniteType("$anonType$EXTERNAL_PARSED_ENTITY$_0", "EXTERNAL_PARSED_ENTITY", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(DocumentEntityText.text);
        types[1] = new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", set1, 6);
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        set.add(EXTERNAL_PARSED_ENTITY.v);
        types[0] = new BFiniteType("$anonType$EXTERNAL_PARSED_ENTITY$_0", "EXTERNAL_PARSED_ENTITY", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(DocumentEntityText.text);
        types[1] = new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", set1, 6);
        return types;
    }
}

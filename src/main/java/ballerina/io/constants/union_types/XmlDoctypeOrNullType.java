/*
 * Provides the unnamed union of the XmlDoctype type and nil as one shared BUnionType. It is built
 * on the first get() under the runtime's global type lock and returned unchanged after that. The
 * flattened and original member lists hold the same two entries in the same order.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.XmlDoctype;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class XmlDoctypeOrNullType {

    private XmlDoctypeOrNullType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "", IoModule.module, 7, false, 0
    );

    public static BUnionType get() {
        // Once initialized is true, callers get the filled union without touching the lock.
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Both builders get a two-slot array: XmlDoctype in slot 0 and nil in slot 1.
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[2]));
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
        // XmlDoctype comes through its get() accessor, so its own lazy build may run here while
        // this thread holds the global lock.
        types[0] = XmlDoctype.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        types[0] = XmlDoctype.get();
        types[1] = PredefinedTypes.TYPE_NULL;
        return types;
    }
}

/*
 * Builds an unnamed union of a record type, Error and nil, and gives it two member lists that
 * differ. The flattened list names nil as a member of its own, while the original list keeps
 * IoErrorOrNullType as one entry. get() fills both lists once under the global type lock and then
 * hands back the shared instance.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Error;
import ballerina.io._1.types.record_types.$anonType$return$next$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The flattened members are the record type, Error and nil, which makes three. The original
 * members are the record type and IoErrorOrNullType, which makes two.
 */
public class NextRecordOrErrorOrNullType {

    private NextRecordOrErrorOrNullType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType type = new BUnionType(
            "", IoModule.module, 5, false, 0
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
                type.setMemberTypes(createMembers(new Type[3]));
                // The two lengths differ because each array is sized to the slots its own builder
                // writes: three for createMembers and two for createMembersOriginal.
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
        // The record and Error members are fetched through their get() accessors while this thread
        // holds the global lock. If a chain of such calls leads back to this class, it ends at the
        // re-entrant return in get() instead of recursing.
        types[0] = $anonType$return$next$_0.get();
        types[1] = Error.get();
        // Only the flattened list has a separate nil slot. The original list has none.
        types[2] = PredefinedTypes.TYPE_NULL;
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        types[0] = $anonType$return$next$_0.get();
        types[1] = IoErrorOrNullType.get();
        return types;
    }
}

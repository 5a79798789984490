// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The value library's Cloneable: a value that is read-only or plain data (anydata).
 */
public class Cloneable {
    private static final BUnionType type = new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0"), 0,
            false, 0L);

    static {
        type.setMemberTypes(new Type[] { PredefinedTypes.TYPE_READONLY, PredefinedTypes.TYPE_ANYDATA });
        type.setOriginalMemberTypes(new Type[] { PredefinedTypes.TYPE_READONLY, PredefinedTypes.TYPE_ANYDATA });
    }

    private Cloneable() {
    }

    public static BUnionType get() {
        return type;
    }
}

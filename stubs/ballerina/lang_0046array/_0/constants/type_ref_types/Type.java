// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package ballerina.lang_0046array._0.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * The array library's type parameter Type, which stands for any value or error.
 */
public class Type {
    private static final BTypeReferenceType type = new BTypeReferenceType("Type",
            new Module("ballerina", "lang.array", "0"), 0, false);

    static {
        BUnionType anyOrError = new BUnionType("", null, 0, false, 0L);
        io.ballerina.runtime.api.types.Type[] members = { PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR };
        anyOrError.setMemberTypes(members);
        anyOrError.setOriginalMemberTypes(members);
        type.setReferredType(anyOrError);
    }

    private Type() {
    }

    public static BTypeReferenceType get() {
        return type;
    }
}

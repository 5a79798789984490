/*
 * Builds one shared array type whose elements are the Type reference from the lang array module,
 * created when this class first loads.
 */
package ballerina.io._1.constants.array_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;

import io.ballerina.runtime.internal.types.BArrayType;

public class TypeRefArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(1, -1, false, true);
        type.setElementType(Type.get(), 1, false);
    }
    private TypeRefArrayType() {}
}

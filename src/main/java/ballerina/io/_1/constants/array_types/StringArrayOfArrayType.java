/*
 * Builds a shared array type whose elements are the string array type, nesting
 * StringArrayType.type one level deeper.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

public class StringArrayOfArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(6, -1, false, true);
        // Reading StringArrayType.type forces that class to load first, so its field is already
        // set here.
        type.setElementType(StringArrayType.type, 2, false);
    }
    private StringArrayOfArrayType() {}
}

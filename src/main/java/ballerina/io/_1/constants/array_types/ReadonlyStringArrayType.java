/*
 * Builds a shared array type of string elements on first load; it differs from StringArrayType
 * only in passing true as the third constructor argument.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class ReadonlyStringArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(PredefinedTypes.TYPE_STRING, -1, true, 6);
        type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }
    private ReadonlyStringArrayType() {}
}

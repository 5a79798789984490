/*
 * Builds, on first class load, one shared array type with byte elements that other code reads
 * through the public static field.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class ByteArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        type.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }
    private ByteArrayType() {}
}

/*
 * Builds one shared byte array type on class load; its arguments match ByteArrayType except the
 * third constructor argument, which is true here.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class ReadonlyByteArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true, 6);
        type.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }
    private ReadonlyByteArrayType() {}
}

/*
 * Builds the shared string array type on first load; StringArrayOfArrayType and
 * ReadableCsvChannelGetTableFieldNamesType both use it as a building block.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class StringArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }
    private StringArrayType() {}
}

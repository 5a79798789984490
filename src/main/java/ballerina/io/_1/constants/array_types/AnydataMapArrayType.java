/*
 * Builds, once on first class load, a shared array type whose elements are maps with anydata
 * values.
 */
package ballerina.io._1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;

public class AnydataMapArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(6, -1, false, true);
        // The element type is attached after construction, so the field is complete only once this
        // block finishes.
        type.setElementType(new BMapType(PredefinedTypes.TYPE_ANYDATA, false), 1, false);
    }
    private AnydataMapArrayType() {}
}

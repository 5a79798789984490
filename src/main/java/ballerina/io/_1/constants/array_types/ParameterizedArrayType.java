/*
 * Builds one shared array type whose element is a parameterized type wrapping the CsvRecord union,
 * created when the class first loads.
 */
package ballerina.io._1.constants.array_types;

import ballerina.io.constants.union_types.CsvRecord;

import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BParameterizedType;

public class ParameterizedArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(6, -1, false, false);
        // Calling CsvRecord.get() here loads CsvRecord before this array type is finished.
        type.setElementType(new BParameterizedType(CsvRecord.get(), 2), 1, false);
    }
    private ParameterizedArrayType() {}
}

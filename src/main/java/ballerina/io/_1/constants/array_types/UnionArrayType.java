/*
 * Builds a shared array type whose elements are the CsvRecord union itself, unlike
 * ParameterizedArrayType, which wraps that union first.
 */
package ballerina.io._1.constants.array_types;

import ballerina.io.constants.union_types.CsvRecord;

import io.ballerina.runtime.internal.types.BArrayType;

public class UnionArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(6, -1, false, false);
        type.setElementType(CsvRecord.get(), 1, false);
    }
    private UnionArrayType() {}
}

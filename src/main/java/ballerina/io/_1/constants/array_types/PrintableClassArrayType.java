/*
 * Builds a single shared array type whose elements are the PrintableClassImpl object type, set
 * once when the class is first loaded.
 */
package ballerina.io._1.constants.array_types;

import ballerina.io._1.types.object_types.PrintableClassImpl;

import io.ballerina.runtime.internal.types.BArrayType;

public class PrintableClassArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(0, -1, false, false);
        type.setElementType(PrintableClassImpl.get(), 1, false);
    }
    private PrintableClassArrayType() {}
}

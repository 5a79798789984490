/*
 * Builds one shared array type with Printable reference elements; PrintableRefArrayTypeAlt uses
 * the same arguments but holds a separate object.
 */
package ballerina.io._1.constants.array_types;

import ballerina.io._1.constants.type_ref_types.Printable;

import io.ballerina.runtime.internal.types.BArrayType;

public class PrintableRefArrayType {
    public static BArrayType type;
    static {
        type = new BArrayType(1, -1, false, true);
        type.setElementType(Printable.get(), 1, false);
    }
    private PrintableRefArrayType() {}
}

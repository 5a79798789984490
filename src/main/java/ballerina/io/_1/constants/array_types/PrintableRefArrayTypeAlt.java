/*
 * Builds a shared array type of Printable reference elements with exactly the same arguments as
 * PrintableRefArrayType, yet as a distinct instance.
 */
package ballerina.io._1.constants.array_types;

import ballerina.io._1.constants.type_ref_types.Printable;

import io.ballerina.runtime.internal.types.BArrayType;

public class PrintableRefArrayTypeAlt {
    public static BArrayType type;
    static {
        type = new BArrayType(1, -1, false, true);
        type.setElementType(Printable.get(), 1, false);
    }
    private PrintableRefArrayTypeAlt() {}
}

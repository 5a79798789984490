/*
 * Holds the runtime function type for fprintln; its shape matches fprint's, and only the function
 * name differs.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.PrintableRefArrayTypeAlt;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.FileOutputStream;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `fprintln`
 */
public class fprintln {
    /**
     * fileOutputStream is the single required positional argument, and the rest type
     * PrintableRefArrayTypeAlt.type covers every argument after it. The declared return is
     * PredefinedTypes.TYPE_NULL, and the flags value 536870944L is the same as fprint's.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("fileOutputStream", false, null,
                                                    FileOutputStream.get())}, PrintableRefArrayTypeAlt.type, PredefinedTypes.TYPE_NULL,
                                            536870944L, "fprintln");
}

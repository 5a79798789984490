/*
 * Holds the runtime function type for fprint, whose one fixed parameter is followed by a rest
 * parameter.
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
 * function `fprint`
 */
public class fprint {
    /**
     * The only required argument is the FileOutputStream. Any further arguments are checked
     * against the rest type PrintableRefArrayTypeAlt.type, passed as the third constructor
     * argument. The return type is nil, so the signature carries no error value.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("fileOutputStream", false, null,
                                                    FileOutputStream.get())}, PrintableRefArrayTypeAlt.type, PredefinedTypes.TYPE_NULL,
                                            536870944L, "fprint");
}

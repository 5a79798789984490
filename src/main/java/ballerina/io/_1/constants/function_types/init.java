/*
 * Holds the runtime function type for the module's init function.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `init`
 */
public class init {
    /**
     * The empty parameter array and null rest type mean init takes no arguments. It returns nil
     * and uses flags 32L, unlike the 536870944L of the other signatures here.
     */
    public static FunctionType v = new BFunctionType(IoModule.module, new Parameter[]{}, null,
                                                            PredefinedTypes.TYPE_NULL, 32L, "init");
}

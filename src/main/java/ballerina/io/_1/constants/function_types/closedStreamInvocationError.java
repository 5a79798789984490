/*
 * Builds, at class load, the type of a function that has no parameters and no rest parameter and
 * returns the module's Error type, and stores it in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closedStreamInvocationError {
    public static FunctionType v = new BFunctionType(IoModule.module, new Parameter[0], null, Error.get() , 536870944L, "closedStreamInvocationError");
}

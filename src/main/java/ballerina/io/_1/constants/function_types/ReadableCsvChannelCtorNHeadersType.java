/*
 * Creates a shared function type for the io module with no parameters and an int result, named for
 * the nHeaders entry of ReadableCSVChannel's init, built once at class load.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableCsvChannelCtorNHeadersType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_INT, (long) 0x20, "$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders");
    }
}

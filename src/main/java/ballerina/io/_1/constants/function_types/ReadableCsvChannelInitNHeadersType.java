/*
 * Mirrors ReadableCsvChannelCtorNHeadersType: a no-parameter function type returning int in the io
 * module, differing only in carrying the $init$ form of the nHeaders name.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableCsvChannelInitNHeadersType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_INT, (long) 0x20, "$ReadableCSVChannel_$init$_nHeaders");
    }
}

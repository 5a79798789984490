/*
 * Same no-parameter, string-returning signature as the other WritableTextRecordChannel types,
 * named with the $init$ form for rs; the instance is built once and shared through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableTextRecordChannelInitRsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$WritableTextRecordChannel_$init$_rs");
    }
}

/*
 * A zero-argument, string-returning function type like ReadableTextRecordChannelCtorFsType,
 * differing only in using the $init$ form of the fs name; built when the class loads.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableTextRecordChannelInitFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$ReadableTextRecordChannel_$init$_fs");
    }
}

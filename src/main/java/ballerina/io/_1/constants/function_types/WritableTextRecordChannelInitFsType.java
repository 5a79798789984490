/*
 * A zero-argument, string-returning function type like WritableTextRecordChannelCtorFsType,
 * differing only in carrying the $init$ form of the fs name; created when the class loads.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableTextRecordChannelInitFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$WritableTextRecordChannel_$init$_fs");
    }
}

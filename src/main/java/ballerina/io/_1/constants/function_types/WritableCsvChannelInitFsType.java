/*
 * Same no-parameter, Separator-returning signature as WritableCsvChannelCtorFsType, registered
 * under the $init$ form of the fs name and built once on class load.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableCsvChannelInitFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, Separator.get(), (long) 0x20, "$WritableCSVChannel_$init$_fs");
    }
}

/*
 * Builds the same zero-argument, Separator-returning signature as ReadableCsvChannelCtorFsType,
 * but registered under the $init$ form of the name; it is created once when the class loads.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableCsvChannelInitFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, Separator.get(), (long) 0x20, "$ReadableCSVChannel_$init$_fs");
    }
}

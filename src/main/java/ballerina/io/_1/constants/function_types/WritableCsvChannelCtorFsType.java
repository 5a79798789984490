/*
 * Creates one shared zero-argument function type returning Separator, named for
 * WritableCSVChannel's init; it parallels ReadableCsvChannelCtorFsType on the writing side and
 * loads Separator first.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableCsvChannelCtorFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, Separator.get(), (long) 0x20, "$WritableCSVChannel_WritableCSVChannel_init_fs");
    }
}

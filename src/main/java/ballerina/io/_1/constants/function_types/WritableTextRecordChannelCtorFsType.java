/*
 * Builds a no-parameter, string-returning function type in the io module for the fs entry of
 * WritableTextRecordChannel's init; only its name string sets it apart from fmt and rs.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableTextRecordChannelCtorFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$WritableTextRecordChannel_WritableTextRecordChannel_init_fs");
    }
}

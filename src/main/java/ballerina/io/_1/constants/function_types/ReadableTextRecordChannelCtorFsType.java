/*
 * Builds a no-parameter, string-returning function type in the io module for the fs entry of
 * ReadableTextRecordChannel's init; only its name string sets it apart from the fmt and rs ones.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableTextRecordChannelCtorFsType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs");
    }
}

package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Holds the runtime function type for channelWriteLines. It takes a writable channel and a
 * required string array of lines, and returns IoErrorOrNullType. It is built once at class load.
 */
public class channelWriteLines {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter writableChannelParameter = new Parameter("writableChannel", false, null, WritableChannel.get());
        parameters[0] = writableChannelParameter;
        // StringArrayType.type is shared, so it is reused here rather than rebuilt.
        Parameter contentParameter = new Parameter("content", false, null, StringArrayType.type);
        parameters[1] = contentParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteLines");
    }
}

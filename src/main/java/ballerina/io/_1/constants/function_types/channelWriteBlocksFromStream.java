package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * Holds the runtime function type for channelWriteBlocksFromStream. It takes a writable channel
 * and a stream of byte arrays, and returns the IoErrorOrNullType type.
 */
public class channelWriteBlocksFromStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter writableChannelParameter = new Parameter("writableChannel", false, null, WritableChannel.get());
        parameters[0] = writableChannelParameter;
        // The stream yields byte arrays. Its completion type is IoErrorOrNullType, the same union this
        // function returns.
        Parameter byteStreamParameter = new Parameter("byteStream", false, null, new BStreamType(ByteArrayType.type, IoErrorOrNullType.get()));
        parameters[1] = byteStreamParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteBlocksFromStream");
    }
}

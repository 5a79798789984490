/*
 * Creates, once on class initialization, the runtime function type for channelReadBlocksAsStream
 * and keeps it in v. It takes a required readable channel followed by an int blockSize that may be
 * left out, and returns BlockStreamErrorUnion.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.type_ref_types.ReadableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.BlockStreamErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class channelReadBlocksAsStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter readableChannelParameter = new Parameter("readableChannel", false, null, ReadableChannel.get());
        parameters[0] = readableChannelParameter;
        // Unlike the channel, blockSize is built with true and a named default function string,
        // which marks it as defaultable. It stays last so that the required channel comes before
        // it.
        Parameter blockSizeParameter = new Parameter("blockSize", true, "$channelReadBlocksAsStream_blockSize", PredefinedTypes.TYPE_INT);
        parameters[1] = blockSizeParameter;
        Type returnType = BlockStreamErrorUnion.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelReadBlocksAsStream");
    }
}

/*
 * Builds, once at class load, the runtime function type for channelReadCsvAsStream and holds it in
 * the static field v. It takes one required readable channel and returns ArrayStreamErrorUnion.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.type_ref_types.ReadableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayStreamErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class channelReadCsvAsStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[1];
        // ReadableChannel.get() is called here during class initialization, so that type must be
        // obtainable at this point.
        Parameter readableChannelParameter = new Parameter("readableChannel", false, null, ReadableChannel.get());
        parameters[0] = readableChannelParameter;
        Type returnType = ArrayStreamErrorUnion.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelReadCsvAsStream");
    }
}

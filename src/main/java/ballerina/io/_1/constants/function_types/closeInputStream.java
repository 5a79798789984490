package ballerina.io._1.constants.function_types;

import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Holds the runtime function type for closeInputStream. It takes one required readable byte
 * channel and returns IoErrorOrNullType. It is built once in the static initializer.
 */
public class closeInputStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        // The shared flag value is kept identical across these function types. Change it
        // everywhere or nowhere.
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[1];
        Parameter readableByteChannelParameter = new Parameter("readableByteChannel", false, null, ReadableByteChannel.get());
        parameters[0] = readableByteChannelParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "closeInputStream");
    }
}

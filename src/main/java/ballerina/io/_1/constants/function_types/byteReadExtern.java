package ballerina.io._1.constants.function_types;

import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteArrayOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Holds the runtime function type for byteReadExtern, built once at class load. It takes a
 * readable byte channel followed by an int count, nBytes, and returns the ByteArrayOrErrorUnion
 * type.
 */
public class byteReadExtern {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter byteChannelParameter = new Parameter("byteChannel", false, null, ReadableByteChannel.get());
        parameters[0] = byteChannelParameter;
        // nBytes is required and has no default. Its slot is index 1, so it comes after the
        // channel in every call.
        Parameter nBytesParameter = new Parameter("nBytes", false, null, PredefinedTypes.TYPE_INT);
        parameters[1] = nBytesParameter;
        Type returnType = ByteArrayOrErrorUnion.get();
        // The name must match the function name, and the array length of 2 must match the number
        // of filled slots.
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "byteReadExtern");
    }
}

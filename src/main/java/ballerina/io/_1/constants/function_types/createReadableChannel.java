/*
 * Builds the function type for creating a readable channel from bytes once, when the class loads,
 * and stores it in v. The function takes a byte array and returns
 * ReadableByteChannelOrErrorUnion2.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class createReadableChannel {
    public static FunctionType v;

    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        // Unlike most types here, the byte array type is read from a static field rather than
        // through a get() call.
        parameters[0] = new Parameter("content", false, null, ByteArrayType.type);
        // Null means content is the only argument the function accepts.
        Type restParameters = null;
        Type returnType = ReadableByteChannelOrErrorUnion2.get();
        v = new BFunctionType(module, parameters, restParameters, returnType, 536870944L, "createReadableChannel");
    }
}

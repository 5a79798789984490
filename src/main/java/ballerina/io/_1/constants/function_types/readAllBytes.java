/*
 * Holds the runtime function type for readAllBytes. It has one required ReadableByteChannel, no
 * rest parameter, and returns a byte array or an error. The type is assembled once in the static
 * block when the class initializes.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteArrayOrErrorUnion;
import ballerina.io._1.types.object_types.ReadableByteChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readAllBytes {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("byteChannel", false, null, ReadableByteChannel.get())}, null,
                ByteArrayOrErrorUnion.get(),
                536870944, "readAllBytes");
    }
}

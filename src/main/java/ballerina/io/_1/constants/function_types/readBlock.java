/*
 * Holds the function type for readBlock, which has two required parameters and returns a byte
 * array or an error. It shares ByteArrayOrErrorUnion with readAllBytes and is created in the
 * static block below.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteArrayOrErrorUnion;
import ballerina.io._1.types.object_types.ReadableByteChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readBlock {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // Neither parameter has a default, so callers must pass both the channel and the int block
        // size.
        v = new BFunctionType(io, new Parameter[]{new Parameter("readableByteChannel", false, null, ReadableByteChannel.get()),
            new Parameter("blockSize", false, null, PredefinedTypes.TYPE_INT)}, null,
                ByteArrayOrErrorUnion.get(),
                536870944, "readBlock");
    }
}

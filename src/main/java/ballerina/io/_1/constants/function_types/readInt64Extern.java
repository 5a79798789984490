/*
 * Runtime function type for readInt64Extern. It takes one required ReadableDataChannel and returns
 * ByteWriteResult. It matches the other int reader types except for its name, and is built once
 * when the class initializes.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readInt64Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                ByteWriteResult.get(),
                536870944, "readInt64Extern");
    }
}

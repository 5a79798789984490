/*
 * Runtime function type for readInt32Extern. It has a single required ReadableDataChannel and
 * returns ByteWriteResult. It is constructed in the static block below during class
 * initialization.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readInt32Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                ByteWriteResult.get(),
                536870944, "readInt32Extern");
    }
}

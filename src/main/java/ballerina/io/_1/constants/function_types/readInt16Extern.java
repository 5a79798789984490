/*
 * Runtime function type for readInt16Extern. It takes one required ReadableDataChannel and
 * declares ByteWriteResult as its return type, as the int32 and int64 variants also do. It is
 * built on first use of the class.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readInt16Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                ByteWriteResult.get(),
                536870944, "readInt16Extern");
    }
}

/*
 * Runtime function type for readFloat64Extern. It has a single required ReadableDataChannel and
 * returns FloatOrError. The type is identical in shape to readFloat32Extern's except for its name.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.FloatOrError;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readFloat64Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                FloatOrError.get(),
                536870944, "readFloat64Extern");
    }
}

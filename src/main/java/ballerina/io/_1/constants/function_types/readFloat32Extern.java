/*
 * Runtime function type for readFloat32Extern. It has one required ReadableDataChannel and returns
 * FloatOrError, the same result type readFloat64Extern declares. It is built once when the class
 * initializes.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.FloatOrError;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readFloat32Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                FloatOrError.get(),
                536870944, "readFloat32Extern");
    }
}

/*
 * Runtime function type for readBoolExtern. It has one required ReadableDataChannel and returns
 * the BooleanOrError union. The type is constructed once during class initialization and read
 * through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.BooleanOrError;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readBoolExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get())}, null,
                BooleanOrError.get(),
                536870944, "readBoolExtern");
    }
}

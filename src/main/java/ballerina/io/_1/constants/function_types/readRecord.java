/*
 * Runtime function type for readRecord. It has one required ReadableTextRecordChannel and returns
 * ArrayOrErrorUnionType. The type is built once in the static block when the class first
 * initializes, and is read through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readRecord {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("readableTextRecordChannel", false, null, ReadableTextRecordChannel.get())}, null,
                ArrayOrErrorUnionType.get(),
                536870944, "readRecord");
    }
}

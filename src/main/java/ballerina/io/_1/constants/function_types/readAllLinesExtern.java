/*
 * Runtime function type for readAllLinesExtern. It has one required ReadableCharacterChannel and
 * returns ArrayOrErrorUnionType, the same result type readRecord and readHeadersFromCsvFile use.
 * It is built once in the static block below.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readAllLinesExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get())}, null,
                ArrayOrErrorUnionType.get(),
                536870944, "readAllLinesExtern");
    }
}

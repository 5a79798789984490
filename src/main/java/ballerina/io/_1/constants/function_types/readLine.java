/*
 * Runtime function type for readLine. It takes a required ReadableCharacterChannel and returns the
 * ReadStringResult union, the same result type used by readExtern and readAllAsStringExtern. It is
 * built during class initialization.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readLine {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("readableCharacterChannel", false, null, ReadableCharacterChannel.get())}, null,
                ReadStringResult.get(),
                536870944, "readLine");
    }
}

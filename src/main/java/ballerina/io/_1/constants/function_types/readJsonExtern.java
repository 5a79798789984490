/*
 * Holds the runtime function type for readJsonExtern. It takes one required
 * ReadableCharacterChannel and returns the JsonErrorUnion type. The static block creates it once
 * in the io module, and it is read through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.JsonErrorUnion;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readJsonExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get())}, null,
                JsonErrorUnion.get(),
                536870944, "readJsonExtern");
    }
}

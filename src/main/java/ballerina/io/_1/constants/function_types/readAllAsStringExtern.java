/*
 * Describes readAllAsStringExtern as a runtime function type. It takes one required
 * ReadableCharacterChannel and returns the ReadStringResult union. The static block builds it in
 * the io module on first use of the class, and code reads it through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readAllAsStringExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get())}, null,
                ReadStringResult.get(),
                536870944, "readAllAsStringExtern");
    }
}

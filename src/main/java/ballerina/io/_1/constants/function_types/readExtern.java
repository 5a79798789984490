/*
 * Defines the runtime function type for readExtern. It takes a ReadableCharacterChannel and a
 * required int numberOfChars, and returns the ReadStringResult union. The type is built in the
 * static block on first use of the class.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // Both entries are non-defaultable, so they carry null default names.
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get()),
            new Parameter("numberOfChars", false, null, PredefinedTypes.TYPE_INT)}, null,
                ReadStringResult.get(),
                536870944, "readExtern");
    }
}

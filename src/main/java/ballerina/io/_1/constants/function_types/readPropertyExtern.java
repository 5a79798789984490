/*
 * Builds the runtime function type for readPropertyExtern. It has three required parameters: a
 * ReadableCharacterChannel, a string key and a string defaultValue. It returns ReadStringResult.
 * The type is created once in the static block.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readPropertyExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // defaultValue is an ordinary required argument, not a defaultable parameter, so its flag
        // is false and its default name is null.
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get()),
            new Parameter("key", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("defaultValue", false, null, PredefinedTypes.TYPE_STRING)}, null,
                ReadStringResult.get(),
                536870944, "readPropertyExtern");
    }
}

/*
 * Builds the runtime function type for readAllPropertiesExtern. It takes a single required
 * ReadableCharacterChannel and returns a string map or an error. The io module's static
 * initializer runs before this type is created, because IoModule.module is read first.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringMapOrErrorUnion;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readAllPropertiesExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("characterChannel", false, null, ReadableCharacterChannel.get())}, null,
                StringMapOrErrorUnion.get(),
                536870944, "readAllPropertiesExtern");
    }
}

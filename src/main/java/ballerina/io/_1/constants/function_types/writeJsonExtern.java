/*
 * Describes writeJsonExtern as a runtime function type: a WritableCharacterChannel plus json
 * content, returning IoErrorOrNullType. It is assembled in the static block and held in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeJsonExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("characterChannel", false, null, WritableCharacterChannel.get());
        // content accepts any json value through PredefinedTypes.TYPE_JSON, whereas writeExtern's
        // content is restricted to string.
        parameters[1] = new Parameter("content", false, null, PredefinedTypes.TYPE_JSON);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeJsonExtern");
    }
}

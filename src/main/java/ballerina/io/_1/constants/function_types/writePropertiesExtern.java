/*
 * Builds the type of writePropertiesExtern, which takes a WritableCharacterChannel, a map of
 * string values and a string comment, and yields IoErrorOrNullType. The BFunctionType is created
 * once during class initialization and published in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class writePropertiesExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("characterChannel", false, null, WritableCharacterChannel.get());
        // A new BMapType constrained to string is built here rather than taken from a shared
        // constant; the false argument is its read-only flag, so the map type is not read-only.
        parameters[1] = new Parameter("properties", false, null, new BMapType(PredefinedTypes.TYPE_STRING, false));
        parameters[2] = new Parameter("comment", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writePropertiesExtern");
    }
}

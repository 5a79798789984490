/*
 * Creates the function type of writeStringExtern, whose parameters are a WritableDataChannel, the
 * string value and an encoding string, returning IoErrorOrNullType. The static block builds it and
 * assigns it to v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeStringExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("dataChannel", false, null, WritableDataChannel.get());
        parameters[1] = new Parameter("value", false, null, PredefinedTypes.TYPE_STRING);
        // encoding is a second plain string after value, so argument order matters; swapping the
        // two would still type-check because both are strings.
        parameters[2] = new Parameter("encoding", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeStringExtern");
    }
}

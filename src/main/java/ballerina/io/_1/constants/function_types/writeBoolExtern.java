/*
 * Builds the writeBoolExtern function type: a WritableDataChannel named dataChannel followed by a
 * boolean value, returning IoErrorOrNullType. The static initializer assembles the two-entry
 * parameter array and stores the resulting BFunctionType in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeBoolExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("dataChannel", false, null, WritableDataChannel.get());
        // value is the only boolean parameter among the data-channel writers; the others take
        // float, int or string.
        parameters[1] = new Parameter("value", false, null, PredefinedTypes.TYPE_BOOLEAN);
        // Returns IoErrorOrNullType, like the other write signatures, rather than a byte count.
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeBoolExtern");
    }
}

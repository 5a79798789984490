/*
 * Builds the writeInt32Extern signature from a WritableDataChannel and an int value, returning
 * IoErrorOrNullType, and publishes it through v when the class initializes.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeInt32Extern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("dataChannel", false, null, WritableDataChannel.get());
        // The same TYPE_INT is used for the 16-bit and 64-bit writers, so nothing in this type
        // limits value to 32 bits.
        parameters[1] = new Parameter("value", false, null, PredefinedTypes.TYPE_INT);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeInt32Extern");
    }
}

/*
 * Builds, once at class initialization, the runtime function type for readVarIntExtern. It has one
 * ReadableDataChannel parameter named dataChannel, returns ByteWriteResult, is registered under
 * the io module and is published through the static field v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readVarIntExtern {

    /**
     * Assigned only by the static initializer below, so any read through this class sees the built
     * type.
     */
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("dataChannel", false, null, ReadableDataChannel.get());
        v = new BFunctionType(module, parameters, null, ByteWriteResult.get(), 536870944L, "readVarIntExtern");
    }
}

/*
 * Defines the runtime function type for readStringExtern. It takes a ReadableDataChannel, a
 * required int nBytes and a required string encoding, and returns ReadStringResult. The type is
 * built once during class initialization.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readStringExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // All three parameters are positional and required, so a caller must supply the byte count
        // and the encoding explicitly.
        v = new BFunctionType(io, new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get()),
            new Parameter("nBytes", false, null, PredefinedTypes.TYPE_INT),
            new Parameter("encoding", false, null, PredefinedTypes.TYPE_STRING)}, null,
                ReadStringResult.get(),
                536870944, "readStringExtern");
    }
}

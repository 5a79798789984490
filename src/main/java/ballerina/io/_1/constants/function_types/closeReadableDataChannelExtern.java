/*
 * Builds the runtime function type for closing a readable data channel once, when the class loads,
 * and stores it in v. The function takes one ReadableDataChannel and returns IoErrorOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableDataChannel;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closeReadableDataChannelExtern {
    /**
     * The static block below sets this field. Java runs that block before any outside code reads
     * v, so callers see the built instance.
     */
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("dataChannel", false , null , ReadableDataChannel.get());
        // Null means the function accepts no rest arguments after dataChannel.
        Type restParameters = null;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "closeReadableDataChannelExtern");
    }
}

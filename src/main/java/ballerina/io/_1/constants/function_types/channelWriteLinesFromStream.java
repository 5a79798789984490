package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * Holds the runtime function type for channelWriteLinesFromStream. It takes a writable channel and
 * a stream of strings, and returns IoErrorOrNullType.
 */
public class channelWriteLinesFromStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter writableChannelParameter = new Parameter("writableChannel", false, null, WritableChannel.get());
        parameters[0] = writableChannelParameter;
        // Each stream element is one string. The stream's completion type is IoErrorOrNullType, the
        // same as the return type.
        Parameter lineStreamParameter = new Parameter("lineStream", false, null, new BStreamType(PredefinedTypes.TYPE_STRING, IoErrorOrNullType.get()));
        parameters[1] = lineStreamParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteLinesFromStream");
    }
}

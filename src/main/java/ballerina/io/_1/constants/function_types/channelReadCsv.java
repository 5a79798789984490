/*
 * Produces, once during static initialization, a FunctionType describing channelReadCsv and stores
 * it in the public field v, where other code reads it once this class has been initialized.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.type_ref_types.ReadableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringArrayOfArrayOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Holds the runtime function type for channelReadCsv. It takes a readable channel and an optional
 * int skipHeaders count, and returns the StringArrayOfArrayOrErrorUnion type.
 */
public class channelReadCsv {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[2];
        Parameter readableChannelParameter = new Parameter("readableChannel", false, null, ReadableChannel.get());
        parameters[0] = readableChannelParameter;
        // skipHeaders is defaultable, because the true flag and the named default function let
        // callers omit it. Placing it after the required readableChannel keeps the required
        // argument first.
        Parameter skipHeadersParameter = new Parameter("skipHeaders", true, "$channelReadCsv_skipHeaders", PredefinedTypes.TYPE_INT);
        parameters[1] = skipHeadersParameter;
        Type returnType = StringArrayOfArrayOrErrorUnion.get();
        // null goes in the slot between the parameters and the return type, as in every function
        // type here, and the trailing string gives the function name.
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelReadCsv");
    }
}

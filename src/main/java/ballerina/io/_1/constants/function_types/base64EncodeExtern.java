/*
 * Builds, once at class initialization, the runtime function type for base64EncodeExtern in the io
 * module. It has one required readable byte channel parameter and the
 * ReadableByteChannelOrErrorUnion2 return type, and is published through the static field v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class base64EncodeExtern {
    /**
     * Set by the static block below, so readers find it filled once this class has been
     * initialized.
     */
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[1];
        Parameter byteChannelParameter = new Parameter("byteChannel", false, null, ReadableByteChannel.get());
        parameters[0] = byteChannelParameter;
        Type returnType = ReadableByteChannelOrErrorUnion2.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "base64EncodeExtern");
    }
}

/*
 * Describes byteWriteExtern as a runtime function type created once at class load and kept in the
 * static field v. It takes a writable byte channel, a byte array of content and an int offset, in
 * that positional order, and returns the ByteWriteResult type.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class byteWriteExtern {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        // The array length of 3 has to match the three slots filled below, or an unfilled slot
        // would stay null.
        Parameter[] parameters = new Parameter[3];
        Parameter byteChannelParameter = new Parameter("byteChannel", false, null, WritableByteChannel.get());
        parameters[0] = byteChannelParameter;
        Parameter contentParameter = new Parameter("content", false, null, ByteArrayType.type);
        parameters[1] = contentParameter;
        // Like the other two, offset is required (false, with no default name), so callers must
        // pass all three values.
        Parameter offsetParameter = new Parameter("offset", false, null, PredefinedTypes.TYPE_INT);
        parameters[2] = offsetParameter;
        Type returnType = ByteWriteResult.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "byteWriteExtern");
    }
}

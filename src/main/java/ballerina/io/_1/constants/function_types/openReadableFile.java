/*
 * Describes openReadableFile as a runtime function type built once in the static block below. It
 * has one required string path, no rest parameter, and returns the
 * ReadableByteChannelOrErrorUnion2 type. Code reads it through the field v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class openReadableFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING)}, null,
                ReadableByteChannelOrErrorUnion2.get(),
                536870944, "openReadableFile");
    }
}

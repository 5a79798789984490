package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.union_types.FileWriteOption;
import ballerina.io.constants.union_types.WritableFileChannelOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime function type for openWritableFile: a required path and an optional option defaulted by
 * "$openWritableFile_option". The option reuses the FileWriteOption type.
 */
public class openWritableFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // The option parameter comes after path because a defaulted parameter follows the required
        // ones.
        v = new BFunctionType(io, new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("option", true, "$openWritableFile_option", FileWriteOption.get())}, null,
                WritableFileChannelOrError.get(),
                536870944, "openWritableFile");
    }
}

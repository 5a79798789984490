package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning CsvWriteOptions, in the same shape as the stream-based
 * lines variant.
 */
public class $fileWriteLines_option {

    public static FunctionType fileWriteLinesOptionType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, CsvWriteOptions.get(), 32L,
        "$fileWriteLines_option");

}

package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning CsvWriteOptions, with the same flags 32L as the sibling
 * option types.
 */
public class $fileWriteCsvFromStream_option {

    public static FunctionType fileWriteCsvFromStreamOptionType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, CsvWriteOptions.get(), 32L,
        "$fileWriteCsvFromStream_option");

}

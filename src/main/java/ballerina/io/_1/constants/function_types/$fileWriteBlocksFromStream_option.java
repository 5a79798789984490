package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning the shared CsvWriteOptions type, like every other option
 * type in this package.
 */
public class $fileWriteBlocksFromStream_option {

    public static FunctionType fileWriteBlocksFromStreamOptionType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, CsvWriteOptions.get(), 32L,
        "$fileWriteBlocksFromStream_option");

}

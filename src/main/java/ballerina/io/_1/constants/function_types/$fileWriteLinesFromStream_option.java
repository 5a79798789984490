package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning CsvWriteOptions. Keep the name string exactly as written,
 * since lookup goes by it.
 */
public class $fileWriteLinesFromStream_option {

    public static FunctionType fileWriteLinesFromStreamOptionType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, CsvWriteOptions.get(), 32L,
        "$fileWriteLinesFromStream_option");

}

package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning CsvWriteOptions. The name string must stay unique among
 * the types in this module.
 */
public class $fileWriteBytes_option {

    public static FunctionType fileWriteBytesOptionType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, CsvWriteOptions.get(), 32L,
        "$fileWriteBytes_option");

}

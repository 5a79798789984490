package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning FileWriteOption, with the same flags 32L as the sibling
 * option types.
 */
public class $fileWriteCsvFromStream_option {

    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, FileWriteOption.get(), 32L,
        "$fileWriteCsvFromStream_option");

}

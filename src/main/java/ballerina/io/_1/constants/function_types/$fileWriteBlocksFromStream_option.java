package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Zero-parameter function type returning the shared FileWriteOption type, like every other option
 * type in this package.
 */
public class $fileWriteBlocksFromStream_option {

    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, FileWriteOption.get(), 32L,
        "$fileWriteBlocksFromStream_option");

}

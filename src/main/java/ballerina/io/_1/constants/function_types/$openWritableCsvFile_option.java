package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $openWritableCsvFile_option {

    /**
     * Zero-parameter function type returning FileWriteOption, in the same shape as the other
     * write-option types.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, FileWriteOption.get(), 32L,
        "$openWritableCsvFile_option");

}

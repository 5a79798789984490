package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringOrErrorType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $readln_a {

    /**
     * Zero-parameter function type returning string or error. The field name readlnType leaves out
     * the class's trailing suffix.
     */
    public static FunctionType readlnType = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, StringOrErrorType.get(), 32L,
        "$readln_a");

}

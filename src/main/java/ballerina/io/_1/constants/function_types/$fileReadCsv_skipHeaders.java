/*
 * Holds one function type in the IO module that takes no arguments and returns an int.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $fileReadCsv_skipHeaders {

    /**
     * The empty parameter list and null rest type leave a call of this type with nothing to pass.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, PredefinedTypes.TYPE_INT, 32L,
        "$fileReadCsv_skipHeaders");

}

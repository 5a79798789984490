/*
 * Holds one function type in the IO module with no parameters and no rest parameter, returning a
 * string.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $openWritableCsvFile_charset {

    /**
     * It matches the openReadableCsvFile charset holder in every argument except the name string.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, PredefinedTypes.TYPE_STRING, 32L,
        "$openWritableCsvFile_charset");

}

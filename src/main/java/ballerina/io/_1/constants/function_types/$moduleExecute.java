/*
 * Holds one function type with no parameters whose result is the ErrorOrNullType union.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.union_types.ErrorOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleExecute {

    /**
     * The module argument is null here, unlike the holders that pass IoModule.module.
     */
    public static FunctionType v = new BFunctionType(null,
        new Parameter[]{

        }, null, ErrorOrNullType.get(), 32L,
        "$moduleExecute");

}

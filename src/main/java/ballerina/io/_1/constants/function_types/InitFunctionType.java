/*
 * Holds one function type with a null module and no parameters, returning the ErrorOrNullType
 * union.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.union_types.ErrorOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class InitFunctionType {

    /**
     * Keep the name string as written; it differs from the $moduleInit name even though the shape
     * is the same.
     */
    public static FunctionType v = new BFunctionType(null,
        new Parameter[]{

        }, null, ErrorOrNullType.get(), 32L,
        "$gen$&0046&0060init&0062");

}

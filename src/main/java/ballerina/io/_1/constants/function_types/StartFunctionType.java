/*
 * Holds one function type with no module and no arguments, whose result is the ErrorOrNullType
 * union.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.union_types.ErrorOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class StartFunctionType {

    /**
     * Only the name string sets this apart from InitFunctionType and StopFunctionType, which share
     * the same shape.
     */
    public static FunctionType v = new BFunctionType(null,
        new Parameter[]{

        }, null, ErrorOrNullType.get(), 32L,
        "$gen$&0046&0060start&0062");

}

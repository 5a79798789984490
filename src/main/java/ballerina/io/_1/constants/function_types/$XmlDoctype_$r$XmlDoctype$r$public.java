/*
 * Keeps one IO-module function type that takes no arguments and yields the union supplied by
 * StringOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $XmlDoctype_$r$XmlDoctype$r$public {

    /**
     * Only the name string sets this apart from the internalSubset and system holders, which share
     * the same shape.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, StringOrNullType.get(), 32L,
        "$XmlDoctype_$r$XmlDoctype$r$public");

}

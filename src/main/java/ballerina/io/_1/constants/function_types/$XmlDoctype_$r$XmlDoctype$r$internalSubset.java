/*
 * Holds one function type in the IO module with an empty parameter list and no rest parameter,
 * returning the union from StringOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $XmlDoctype_$r$XmlDoctype$r$internalSubset {

    /**
     * StringOrNullType.get() is called while this class initializes, so any failure there stops
     * this holder from loading.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, StringOrNullType.get(), 32L,
        "$XmlDoctype_$r$XmlDoctype$r$internalSubset");

}

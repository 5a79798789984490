/*
 * Holds one function type in the IO module that takes no arguments and returns the type supplied
 * by XmlEntityType.get().
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.XmlEntityType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType {

    /**
     * The return type is fetched once, when this class is first initialized, and is stored in the
     * public field v.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, XmlEntityType.get(), 32L,
        "$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType");

}

/*
 * Holds one function type in the IO module with no arguments, returning the union from
 * XmlDoctypeOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.XmlDoctypeOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $channelWriteXml_xmlDoctype {

    /**
     * It has the same return type and flags as the XmlWriteOptions doctype holder; only the name
     * string differs.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, XmlDoctypeOrNullType.get(), 32L,
        "$channelWriteXml_xmlDoctype");

}

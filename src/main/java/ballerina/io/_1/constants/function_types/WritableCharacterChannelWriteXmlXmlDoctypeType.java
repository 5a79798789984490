/*
 * Creates a shared function type with no parameters whose result is the XmlDoctypeOrNullType
 * union, named for the xmlDoctype entry of writeXml; that union's get() runs during this class's
 * static setup.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.XmlDoctypeOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableCharacterChannelWriteXmlXmlDoctypeType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, XmlDoctypeOrNullType.get(), (long) 0x20, "$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype");
    }
}

/*
 * Defines the type of writeXmlExtern: a WritableCharacterChannel, xml content constrained by
 * XmlContent and a doctype string, with an IoErrorOrNullType result. The static initializer builds
 * the parameter array and the BFunctionType in one pass and stores the result in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.XmlContent;
import ballerina.io._1.types.object_types.WritableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class writeXmlExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("characterChannel", false, null, WritableCharacterChannel.get());
        // The xml type is built here with XmlContent as its constraint instead of using a
        // predefined xml type; false is its read-only flag.
        parameters[1] = new Parameter("content", false, null, new BXmlType(XmlContent.get(), false));
        // doctype is marked non-default like every parameter here except readln's, so every call
        // must supply it.
        parameters[2] = new Parameter("doctype", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeXmlExtern");
    }
}

/*
 * Creates the FunctionType for channelWriteXml once at class load and keeps it in v. Its content
 * type is built inline as an XML type, and its final parameter has a default.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.XmlContent;
import ballerina.io.constants.union_types.XmlDoctypeOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * Holds the runtime function type for channelWriteXml. It takes a writable channel, XML content
 * and an optional doctype, and returns IoErrorOrNullType.
 */
public class channelWriteXml {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[3];
        Parameter writableChannelParameter = new Parameter("writableChannel", false, null, WritableChannel.get());
        parameters[0] = writableChannelParameter;
        // The XML type is made from the XmlContent constraint with false as its second argument,
        // and is created new here rather than fetched through a get() call.
        Parameter contentParameter = new Parameter("content", false, null, new BXmlType(XmlContent.get(), false));
        parameters[1] = contentParameter;
        // xmlDoctype has the type XmlDoctypeOrNullType and can be omitted because it is marked
        // defaultable with a named default function. Being last keeps the required channel and
        // content in front of it.
        Parameter xmlDoctypeParameter = new Parameter("xmlDoctype", true, "$channelWriteXml_xmlDoctype", XmlDoctypeOrNullType.get());
        parameters[2] = xmlDoctypeParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteXml");
    }
}

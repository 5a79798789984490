/*
 * Builds the runtime function type for populateDoctype: a required XML content value and a
 * required XmlDoctype, returning a string. The type is created once, when the class is
 * initialized, and is then read through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.XmlDoctype;
import ballerina.io.constants.union_types.XmlContent;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class populateDoctype {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // Content is typed as XML constrained by the XmlContent union rather than by the union
        // itself. The false argument is BXmlType's read-only flag.
        v = new BFunctionType(io, new Parameter[]{new Parameter("content", false, null, new BXmlType(XmlContent.get(), false)),
            new Parameter("doctype", false, null, XmlDoctype.get())}, null,
                PredefinedTypes.TYPE_STRING,
                536870944, "populateDoctype");
    }
}

/*
 * Holds the runtime function type for fileWriteXml as the static value v, built once when the
 * class is initialised.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;
import ballerina.io.constants.union_types.XmlContent;
import ballerina.io._1.constants.type_ref_types.XmlWriteOptions;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteXml`
 */
public class fileWriteXml {
    /**
     * There are four positional parameters: a string path, XML content constrained by XmlContent,
     * the defaultable "fileWriteOption" filled from "$fileWriteXml_fileWriteOption", and
     * "xmlOptions" typed XmlWriteOptions. That last parameter is marked non-defaultable and names
     * no default function. Keeping this order keeps each argument bound to its type, and the
     * result is IoErrorOrNullType.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("content", false, null, new BXmlType(XmlContent.get(), false)),
                                            new Parameter("fileWriteOption", true, "$fileWriteXml_fileWriteOption", FileWriteOption.get()),
                                            new Parameter("xmlOptions", false, null, XmlWriteOptions.get())},
                                    null, IoErrorOrNullType.get(), 536870944L, "fileWriteXml");
}

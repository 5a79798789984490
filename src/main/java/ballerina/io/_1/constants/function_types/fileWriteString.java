package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteString`
 */
public class fileWriteString {
    /**
     * Three parameters, of which only the last is defaultable, via "$fileWriteString_option".
     * Content is a single string rather than an array or a stream. The rest type is null and the
     * return type is IoErrorOrNullType, as in the sibling write signatures.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("content", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("option", true, "$fileWriteString_option", FileWriteOption.get())}, null,
                                            IoErrorOrNullType.get(), 536870944L, "fileWriteString");
}

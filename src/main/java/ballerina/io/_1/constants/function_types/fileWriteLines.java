/*
 * Builds the runtime function type for fileWriteLines once, at class initialisation, and exposes
 * it as the shared static value v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteLines`
 */
public class fileWriteLines {
    /**
     * Arguments bind by position: a string path, then a string array of lines, then the
     * defaultable "option" typed FileWriteOption, whose default comes from
     * "$fileWriteLines_option". The result type is IoErrorOrNullType, and no rest parameter is
     * declared.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("content", false, null, StringArrayType.type),
                                            new Parameter("option", true, "$fileWriteLines_option", FileWriteOption.get())},
                                            null, IoErrorOrNullType.get(), 536870944L, "fileWriteLines");
}

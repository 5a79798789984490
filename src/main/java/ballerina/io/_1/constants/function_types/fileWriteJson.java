package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteJson`
 */
public class fileWriteJson {
    /**
     * Both parameters are required and have no default function. The third constructor argument is
     * null, so no rest parameter is declared. Callers must pass exactly a string path and a json
     * value, and get back IoErrorOrNullType.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("content", false, null, PredefinedTypes.TYPE_JSON)}, null, IoErrorOrNullType.get(),
                            536870944L, "fileWriteJson");
}

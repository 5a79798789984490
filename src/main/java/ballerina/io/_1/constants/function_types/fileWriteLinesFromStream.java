package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteLinesFromStream`
 */
public class fileWriteLinesFromStream {
    /**
     * The lineStream yields string values and completes with IoErrorOrNullType. This mirrors
     * fileWriteCsvFromStream but carries plain strings instead of CsvRecord. The defaultable
     * "option" stays last so the two required leading arguments keep their positions.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("lineStream", false, null, new BStreamType(PredefinedTypes.TYPE_STRING,
                                                                                                    IoErrorOrNullType.get())),
                                            new Parameter("option", true, "$fileWriteLinesFromStream_option",
                                            FileWriteOption.get())},
                                    null, IoErrorOrNullType.get(), 536870944L, "fileWriteLinesFromStream");
}

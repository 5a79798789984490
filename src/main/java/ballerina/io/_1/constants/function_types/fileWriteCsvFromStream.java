package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.CsvRecord;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * This class contains the BFunctionType constant for
 * function `fileWriteCsvFromStream`
 */
public class fileWriteCsvFromStream {
    /**
     * Parameter order here is the positional call order: path, a stream of CsvRecord values whose
     * completion type is IoErrorOrNullType, then "option". Only "option" is marked defaultable, and its
     * default comes from the named "$fileWriteCsvFromStream_option" function. Reordering these
     * entries changes which argument binds to which type.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("path", false, null,
                                                            PredefinedTypes.TYPE_STRING),
                                            new Parameter("content", false, null,
                                                   new BStreamType(CsvRecord.get(), IoErrorOrNullType.get())),
                                            new Parameter("option", true, "$fileWriteCsvFromStream_option",
                                                FileWriteOption.get())}, null, IoErrorOrNullType.get(),
                                                536870944L, "fileWriteCsvFromStream");
}

package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.CsvRecord;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * Holds the runtime function type for channelWriteCsvFromStream. It takes a path, FileWriteOption
 * and a stream of CsvRecord values, and returns IoErrorOrNullType.
 */
public class channelWriteCsvFromStream {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        Parameter[] parameters = new Parameter[3];
        Parameter pathParameter = new Parameter("path", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = pathParameter;
        Parameter optionParameter = new Parameter("option", false, null, FileWriteOption.get());
        parameters[1] = optionParameter;
        // The stream element type is CsvRecord. Its completion type is IoErrorOrNullType, matching the
        // return type below.
        Parameter csvStreamToWriteParameter = new Parameter("csvStreamToWrite", false, null, new BStreamType(CsvRecord.get(), IoErrorOrNullType.get()));
        parameters[2] = csvStreamToWriteParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteCsvFromStream");
    }
}

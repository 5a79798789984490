/*
 * Defines the function type of writeRecordsToCsvFile, which takes a path string rather than a
 * channel. Its five positional parameters are path, an array of anydata maps, a string array of
 * headers, a FileWriteOption and a boolean skipHeaders. The result is IoErrorOrNullType, and the
 * type is stored in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.AnydataMapArrayType;
import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeRecordsToCsvFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        // The array length must match the five assignments below; a larger array would leave null
        // slots in the signature, and a smaller one would throw during class initialization.
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("path", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("contentToWrite", false, null, AnydataMapArrayType.type);
        parameters[2] = new Parameter("headers", false, null, StringArrayType.type);
        parameters[3] = new Parameter("option", false, null, FileWriteOption.get());
        parameters[4] = new Parameter("skipHeaders", false, null, PredefinedTypes.TYPE_BOOLEAN);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeRecordsToCsvFile");
    }
}

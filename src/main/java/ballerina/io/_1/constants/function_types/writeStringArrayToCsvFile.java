/*
 * Builds the type of writeStringArrayToCsvFile, which takes a string path, content as an array of
 * string arrays and a FileWriteOption, and returns IoErrorOrNullType. Unlike writeRecordsToCsvFile
 * it has no headers or skipHeaders parameters. The type is created in the static initializer and
 * held in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayOfArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeStringArrayToCsvFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("path", false, null, PredefinedTypes.TYPE_STRING);
        // contentToWrite is a nested string array here, where writeRecordsToCsvFile takes an array
        // of anydata maps.
        parameters[1] = new Parameter("contentToWrite", false, null, StringArrayOfArrayType.type);
        parameters[2] = new Parameter("option", false, null, FileWriteOption.get());
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeStringArrayToCsvFile");
    }
}

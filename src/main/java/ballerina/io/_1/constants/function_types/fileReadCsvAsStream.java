/*
 * Builds the function type for reading a CSV file as a stream once, at class load, and stores it
 * in v. It takes a required path and an optional CsvRecord type descriptor, and returns
 * CsvRecordStreamErrorUnion.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvRecord;
import ballerina.io.constants.union_types.CsvRecordStreamErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class fileReadCsvAsStream {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // The descriptor is constrained to CsvRecord through BTypedescType, as in fileReadCsv. The
        // stream variant has no skipHeaders parameter, and this argument's default comes from its
        // own named function.
        parameters[1] = new Parameter("returnType", true , "$fileReadCsvAsStream_returnType" , new BTypedescType(CsvRecord.get()));
        // Null means there are no rest arguments after returnType.
        Type restParameters = null;
        Type returnType = CsvRecordStreamErrorUnion.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileReadCsvAsStream");
    }
}

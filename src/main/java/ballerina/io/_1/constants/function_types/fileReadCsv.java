/*
 * Builds the function type for reading a CSV file into memory once, at class load, and stores it
 * in v. It takes a required path, an optional int skipHeaders and an optional type descriptor, and
 * returns CsvRecordArrayOrErrorUnion.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvRecordArrayOrErrorUnion;
import ballerina.io.constants.union_types.CsvRecord;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class fileReadCsv {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // Because skipHeaders is defaultable, a caller may omit it, and the named default function
        // then supplies the value.
        parameters[1] = new Parameter("skipHeaders", true , "$fileReadCsv_skipHeaders" , PredefinedTypes.TYPE_INT);
        // BTypedescType over CsvRecord makes this argument a type descriptor constrained to
        // CsvRecord, so the caller chooses the record shape. It also has its own default function.
        parameters[2] = new Parameter("returnType", true , "$fileReadCsv_returnType" , new BTypedescType(CsvRecord.get()));
        // Null means nothing may follow the three declared parameters.
        Type restParameters = null;
        Type returnType = CsvRecordArrayOrErrorUnion.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileReadCsv");
    }
}

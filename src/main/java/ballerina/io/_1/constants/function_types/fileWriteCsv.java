/*
 * Builds the function type for writing CSV content to a file when the class loads, and stores it
 * in v. It takes a required string path, required CsvContent and an optional FileWriteOption, and
 * keeps the same parameter order as fileWriteBytes.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.CsvContent;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fileWriteCsv {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // CsvContent takes the place of the byte array that fileWriteBytes accepts, while the path
        // and option slots stay the same.
        parameters[1] = new Parameter("content", false , null , CsvContent.get());
        // The true flag makes option defaultable, and the named default function supplies its
        // value when the caller omits it.
        parameters[2] = new Parameter("option", true , "$fileWriteCsv_option" , FileWriteOption.get());
        // Null means the function takes no variadic arguments after option.
        Type restParameters = null;
        Type returnType = IoErrorOrNullType.get();
        // Like the other write functions here, this returns IoErrorOrNullType.
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileWriteCsv");
    }
}

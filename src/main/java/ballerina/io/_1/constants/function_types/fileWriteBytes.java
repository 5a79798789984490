/*
 * Builds the function type for writing a byte array to a file once, at class load, and stores it
 * in v. It takes a required string path, required byte content and an optional FileWriteOption,
 * and returns IoErrorOrNullType. It shares the path and option layout with fileWriteCsv.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fileWriteBytes {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // Content reuses the shared ByteArrayType field, the same array type that
        // createReadableChannel uses for its content.
        parameters[1] = new Parameter("content", false , null , ByteArrayType.type);
        // The option parameter uses the FileWriteOption type, and its default comes from the named
        // default function.
        parameters[2] = new Parameter("option", true , "$fileWriteBytes_option" , FileWriteOption.get());
        // Null means no rest arguments may follow option.
        Type restParameters = null;
        // An error value signals a failed write; nil means the bytes were written.
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileWriteBytes");
    }
}

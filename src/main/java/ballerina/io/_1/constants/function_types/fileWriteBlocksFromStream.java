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
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * Holds the runtime function type for fileWriteBlocksFromStream, which takes a path, a byte stream
 * and an optional option.
 */
public class fileWriteBlocksFromStream {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // The stream yields byte arrays, and IoErrorOrNullType is its completion type, the same type
        // this function returns.
        parameters[1] = new Parameter("byteStream", false , null , new BStreamType(ByteArrayType.type , IoErrorOrNullType.get()));
        // The option parameter is typed as FileWriteOption here too, and its default comes from
        // the named default function.
        parameters[2] = new Parameter("option", true , "$fileWriteBlocksFromStream_option" , FileWriteOption.get());
        Type restParameters = null;
        Type returnType = IoErrorOrNullType.get();
        // The parameter order is path, byteStream, option; only the last parameter is optional.
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileWriteBlocksFromStream");
    }
}

/*
 * Builds the function type for reading a file as a stream of blocks once, at class load, and
 * stores it in v. It takes a required string path and an optional int blockSize, and returns
 * BlockStreamErrorUnion.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.BlockStreamErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fileReadBlocksAsStream {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // The true flag makes blockSize defaultable. The string names the default function that
        // supplies its value when the caller leaves it out.
        parameters[1] = new Parameter("blockSize", true , "$fileReadBlocksAsStream_blockSize" , PredefinedTypes.TYPE_INT);
        // Null means no rest arguments follow the two declared parameters.
        Type restParameters = null;
        Type returnType = BlockStreamErrorUnion.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileReadBlocksAsStream");
    }
}

/*
 * Builds the function type for reading a file as lines once, at class load, and stores it in v.
 * The function takes a required string path and returns ArrayOrErrorUnionType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class fileReadLines {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        // Path is required, because the false flag and the null default function name give it no
        // default.
        parameters[0] = new Parameter("path", false , null , PredefinedTypes.TYPE_STRING);
        // Null means the function accepts no rest arguments.
        Type restParameters = null;
        Type returnType = ArrayOrErrorUnionType.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "fileReadLines");
    }
}

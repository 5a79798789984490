/*
 * Builds the function type for closing a writable character channel once, at class load, and keeps
 * it in v. The function takes one WritableCharacterChannel named characterChannel and returns
 * IoErrorOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closeWritableCharacterChannel {
    /**
     * This field is assigned in the static block below, before any outside access completes.
     */
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("characterChannel", false , null , WritableCharacterChannel.get());
        // A null rest type means the function takes exactly one argument.
        Type restParameters = null;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "closeWritableCharacterChannel");
    }
}

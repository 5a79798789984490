/*
 * Builds the function type for closing a readable character channel once, at class load, and
 * stores it in v. The function takes one ReadableCharacterChannel and returns IoErrorOrNullType.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class closeReader {
    /**
     * The static initializer assigns this field before any external access to it completes.
     */
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("readableCharacterChannel", false , null , ReadableCharacterChannel.get());
        // Null marks that no rest parameter follows readableCharacterChannel.
        Type restParameters = null;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module , parameters , restParameters , returnType , 536870944L , "closeReader");
    }
}

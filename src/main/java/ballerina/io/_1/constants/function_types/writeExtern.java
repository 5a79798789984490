/*
 * Defines the runtime type of writeExtern, which takes a WritableCharacterChannel, the string
 * content and an int startOffset, in that order. The three parameters are placed by index into the
 * array and passed with the module and name to BFunctionType, whose result is kept in the static
 * field v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io._1.types.object_types.WritableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("characterChannel", false, null, WritableCharacterChannel.get());
        parameters[1] = new Parameter("content", false, null, PredefinedTypes.TYPE_STRING);
        // startOffset is a plain int, so the type itself puts no bound on its range; negative
        // values are not excluded at this level.
        parameters[2] = new Parameter("startOffset", false, null, PredefinedTypes.TYPE_INT);
        // Returns ByteWriteResult, unlike the other write signatures, which return IoErrorOrNullType.
        v = new BFunctionType(module, parameters, null, ByteWriteResult.get(), 536870944L, "writeExtern");
    }
}

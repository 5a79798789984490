/*
 * Describes readXmlExtern as a function taking one ReadableCharacterChannel named characterChannel
 * and returning ReadXmlResult, built in the static initializer and kept in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadXmlResult;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readXmlExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        // The runtime records the parameter by its name and its array index, so renaming or moving
        // it changes the signature.
        parameters[0] = new Parameter("characterChannel", false, null, ReadableCharacterChannel.get());
        v = new BFunctionType(module, parameters, null, ReadXmlResult.get(), 536870944L, "readXmlExtern");
    }
}

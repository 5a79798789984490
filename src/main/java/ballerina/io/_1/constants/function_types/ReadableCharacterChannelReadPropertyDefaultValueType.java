/*
 * Describes, once on class load, an io module function type with a string result, held in the
 * public field v for shared use.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableCharacterChannelReadPropertyDefaultValueType {
    public static FunctionType v;
    static {
        // An empty parameter array makes the described function take no arguments.
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue");
    }
}

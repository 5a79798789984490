/*
 * Creates a shared zero-argument function type whose result is the string array type; reading
 * StringArrayType.type here loads that class first, so the result type is already built.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableCsvChannelGetTableFieldNamesType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, StringArrayType.type, (long) 0x20, "$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames");
    }
}

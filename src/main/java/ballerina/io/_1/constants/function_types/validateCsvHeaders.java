/*
 * Defines the type of validateCsvHeaders, which takes two string arrays, headersFromCSV then
 * headers, and returns ArrayOrErrorUnionType. It is built once in the static block and exposed as
 * v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class validateCsvHeaders {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("headersFromCSV", false, null, StringArrayType.type);
        // Both parameters share StringArrayType.type, so only their names and positions tell them
        // apart; swapping arguments still type-checks.
        parameters[1] = new Parameter("headers", false, null, StringArrayType.type);
        v = new BFunctionType(module, parameters, null, ArrayOrErrorUnionType.get(), 536870944L, "validateCsvHeaders");
    }
}

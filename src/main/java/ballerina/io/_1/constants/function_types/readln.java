/*
 * Holds in v the function type for readln, whose single parameter a, of type ReadlnInputType, is
 * optional and whose result is a string.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadlnInputType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readln {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        // true and "$readln_a" mark a as defaulted and name the function that supplies its
        // default; no other signature here does this.
        parameters[0] = new Parameter("a", true, "$readln_a", ReadlnInputType.get());
        // Passes 32L as the flags, as setModule does, unlike the 536870944L used by the extern
        // signatures.
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_STRING, 32L, "readln");
    }
}

/*
 * Records a no-argument function type named setModule that returns nil
 * (PredefinedTypes.TYPE_NULL), stored in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setModule {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        // A zero-length array, not null, so the signature has a parameter list with no entries.
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 32L, "setModule");
    }
}

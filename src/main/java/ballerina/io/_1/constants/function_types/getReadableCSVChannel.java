/*
 * Builds the runtime function type for getReadableCSVChannel in a static initializer, which
 * assembles the module and parameter list in locals and then assigns v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ReadableChannel;
import ballerina.io.constants.union_types.ReadableCsvChannelOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `getReadableCSVChannel`
 */
public class getReadableCSVChannel {
    /**
     * Left unassigned at its declaration and set only by the static block below, so it holds its
     * value once class initialisation finishes.
     */
    public static FunctionType v;

    static {
        // Read once into a local so the constructor call below takes the module from one place.
        Module module = IoModule.module;
        // Two required parameters in call order: the source ReadableChannel, then "skipHeaders" as
        // an int. Neither has a default function, so callers must pass both.
        Parameter[] parameters = new Parameter[]{
            new Parameter("readableChannel", false,
            null, ReadableChannel.get()),
            new Parameter("skipHeaders", false,
            null, PredefinedTypes.TYPE_INT)
        };
        // The result type is ReadableCsvChannelOrErrorUnion, and there is no rest parameter. The
        // flags value matches the other non-init signatures here.
        v =
        new BFunctionType(module, parameters,
                null, ReadableCsvChannelOrErrorUnion.get(),
                    536870944L, "getReadableCSVChannel");
    }
}

/*
 * Wraps Lambdas::writableCSVChannelInitFs as a function value typed by
 * WritableCsvChannelInitFsType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class WritableCSVChannelInitFs {
    private WritableCSVChannelInitFs() {}
    public static FPValue v = new FPValue(Lambdas::writableCSVChannelInitFs,
            ballerina.io._1.constants.function_types.WritableCsvChannelInitFsType.v, null, true);
}

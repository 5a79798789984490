/*
 * Wraps Lambdas::readableCSVChannelInitFs as a function value typed by
 * ReadableCsvChannelInitFsType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCSVChannelInitFs {
    private ReadableCSVChannelInitFs() {}
    public static FPValue v = new FPValue(Lambdas::readableCSVChannelInitFs,
            ballerina.io._1.constants.function_types.ReadableCsvChannelInitFsType.v, null, true);
}

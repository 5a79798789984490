/*
 * Wraps Lambdas::readableCSVChannelInitNHeaders as a function value typed by
 * ReadableCsvChannelInitNHeadersType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCSVChannelInitNHeaders {
    private ReadableCSVChannelInitNHeaders() {}
    public static FPValue v = new FPValue(Lambdas::readableCSVChannelInitNHeaders,
            ballerina.io._1.constants.function_types.ReadableCsvChannelInitNHeadersType.v, null, true);
}

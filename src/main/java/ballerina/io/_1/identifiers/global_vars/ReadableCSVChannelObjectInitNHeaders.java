/*
 * Wraps Lambdas::readableCSVChannelObjectInitNHeaders as a function value typed by
 * ReadableCsvChannelCtorNHeadersType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCSVChannelObjectInitNHeaders {
    private ReadableCSVChannelObjectInitNHeaders() {}
    public static FPValue v = new FPValue(Lambdas::readableCSVChannelObjectInitNHeaders,
            ballerina.io._1.constants.function_types.ReadableCsvChannelCtorNHeadersType.v, null, true);
}

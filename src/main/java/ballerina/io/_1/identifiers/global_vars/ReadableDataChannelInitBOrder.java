/*
 * Wraps Lambdas::readableDataChannelInitBOrder as a function value typed by
 * ReadableDataChannelInitBOrderType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableDataChannelInitBOrder {
    private ReadableDataChannelInitBOrder() {}
    public static FPValue v = new FPValue(Lambdas::readableDataChannelInitBOrder,
            ballerina.io._1.constants.function_types.ReadableDataChannelInitBOrderType.v, null, true);
}

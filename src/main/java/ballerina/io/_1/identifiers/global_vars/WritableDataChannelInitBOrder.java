/*
 * Wraps Lambdas::writableDataChannelInitBOrder as a function value typed by
 * WritableDataChannelInitBOrderType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class WritableDataChannelInitBOrder {
    private WritableDataChannelInitBOrder() {}
    public static FPValue v = new FPValue(Lambdas::writableDataChannelInitBOrder,
            ballerina.io._1.constants.function_types.WritableDataChannelInitBOrderType.v, null, true);
}

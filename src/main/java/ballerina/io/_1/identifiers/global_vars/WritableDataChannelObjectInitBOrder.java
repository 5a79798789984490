/*
 * Wraps Lambdas::writableDataChannelObjectInitBOrder as a function value typed by
 * WritableDataChannelCtorBOrderType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class WritableDataChannelObjectInitBOrder {
    private WritableDataChannelObjectInitBOrder() {}
    public static FPValue v = new FPValue(Lambdas::writableDataChannelObjectInitBOrder,
            ballerina.io._1.constants.function_types.WritableDataChannelCtorBOrderType.v, null, true);
}

/*
 * Wraps Lambdas::readableDataChannelObjectInitBOrder as a function value typed by
 * ReadableDataChannelCtorBOrderType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableDataChannelObjectInitBOrder {
    private ReadableDataChannelObjectInitBOrder() {}
    public static FPValue v = new FPValue(Lambdas::readableDataChannelObjectInitBOrder,
            ballerina.io._1.constants.function_types.ReadableDataChannelCtorBOrderType.v, null, true);
}

/*
 * Wraps Lambdas::readableCSVChannelObjectInitFs as a function value typed by
 * ReadableCsvChannelCtorFsType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCSVChannelObjectInitFs {
    private ReadableCSVChannelObjectInitFs() {}
    public static FPValue v = new FPValue(Lambdas::readableCSVChannelObjectInitFs,
            ballerina.io._1.constants.function_types.ReadableCsvChannelCtorFsType.v, null, true);
}

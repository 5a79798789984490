/*
 * Wraps Lambdas::writableCSVChannelObjectInitFs as a function value typed by
 * WritableCsvChannelCtorFsType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class WritableCSVChannelObjectInitFs {
    private WritableCSVChannelObjectInitFs() {}
    public static FPValue v = new FPValue(Lambdas::writableCSVChannelObjectInitFs,
            ballerina.io._1.constants.function_types.WritableCsvChannelCtorFsType.v, null, true);
}

/*
 * Wraps Lambdas::readableTextRecordChannelObjectInitRs as a function value typed by
 * ReadableTextRecordChannelCtorRsType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelObjectInitRs {
    private ReadableTextRecordChannelObjectInitRs() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelObjectInitRs,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorRsType.v, null, true);
}

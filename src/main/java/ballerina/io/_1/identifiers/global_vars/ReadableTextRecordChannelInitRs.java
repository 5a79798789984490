/*
 * Wraps Lambdas::readableTextRecordChannelInitRs as a function value typed by
 * ReadableTextRecordChannelInitRsType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelInitRs {
    private ReadableTextRecordChannelInitRs() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelInitRs,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitRsType.v,
            null, true);
}

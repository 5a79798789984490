/*
 * Wraps Lambdas::readableTextRecordChannelInitFmt as a function value typed by
 * ReadableTextRecordChannelInitFmtType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelInitFmt {
    private ReadableTextRecordChannelInitFmt() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelInitFmt,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitFmtType.v,
            null, true);
}

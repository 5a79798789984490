/*
 * Wraps Lambdas::readableTextRecordChannelObjectInitFmt as a function value typed by
 * ReadableTextRecordChannelCtorFmtType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelObjectInitFmt {
    private ReadableTextRecordChannelObjectInitFmt() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelObjectInitFmt,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorFmtType.v, null, true);
}

/*
 * Wraps Lambdas::readableTextRecordChannelObjectInitFs as a function value typed by
 * ReadableTextRecordChannelCtorFsType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelObjectInitFs {
    private ReadableTextRecordChannelObjectInitFs() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelObjectInitFs,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorFsType.v, null, true);
}

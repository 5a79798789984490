/*
 * Wraps Lambdas::readableTextRecordChannelInitFs as a function value typed by
 * ReadableTextRecordChannelInitFsType, created once when the class loads, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableTextRecordChannelInitFs {
    private ReadableTextRecordChannelInitFs() {}
    public static FPValue v = new FPValue(Lambdas::readableTextRecordChannelInitFs,
            ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitFsType.v,
            null, true);
}

/*
 * Wraps Lambdas::writableTextRecordChannelObjectInitFmt as a function value typed by
 * WritableTextRecordChannelCtorFmtType, created once at class load and shared through v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt {
    private $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt() {}
    public static FPValue v = new FPValue(Lambdas::writableTextRecordChannelObjectInitFmt,
            ballerina.io._1.constants.function_types.WritableTextRecordChannelCtorFmtType.v, null, true);
}

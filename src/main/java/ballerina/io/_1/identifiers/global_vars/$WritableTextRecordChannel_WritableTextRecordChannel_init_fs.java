/*
 * Wraps Lambdas::writableTextRecordChannelObjectInitFs as a function value typed by
 * WritableTextRecordChannelCtorFsType, created once at class load and shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $WritableTextRecordChannel_WritableTextRecordChannel_init_fs {
    private $WritableTextRecordChannel_WritableTextRecordChannel_init_fs() {}
    public static FPValue v = new FPValue(Lambdas::writableTextRecordChannelObjectInitFs,
            ballerina.io._1.constants.function_types.WritableTextRecordChannelCtorFsType.v, null, true);
}

/*
 * Wraps Lambdas::writableTextRecordChannelObjectInitRs as a function value whose type comes from
 * the same-named class under function_types, created once and shared through v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class $WritableTextRecordChannel_WritableTextRecordChannel_init_rs {
    private $WritableTextRecordChannel_WritableTextRecordChannel_init_rs() {}
    public static FPValue v = new FPValue(Lambdas::writableTextRecordChannelObjectInitRs,
            ballerina.io._1.constants.function_types.$WritableTextRecordChannel_WritableTextRecordChannel_init_rs.v, null, true);
}

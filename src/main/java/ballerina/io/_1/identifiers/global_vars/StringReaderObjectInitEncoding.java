/*
 * Wraps Lambdas::stringReaderObjectInitEncoding as a function value typed by
 * StringReaderCtorEncodingType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class StringReaderObjectInitEncoding {
    private StringReaderObjectInitEncoding() {}
    public static FPValue v = new FPValue(Lambdas::stringReaderObjectInitEncoding,
            ballerina.io._1.constants.function_types.StringReaderCtorEncodingType.v, null, true);
}

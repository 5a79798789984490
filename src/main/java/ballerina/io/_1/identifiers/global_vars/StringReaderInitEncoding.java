/*
 * Wraps Lambdas::stringReaderInitEncoding as a function value typed by
 * StringReaderInitEncodingType, created once at class load, shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class StringReaderInitEncoding {
    private StringReaderInitEncoding() {}
    public static FPValue v = new FPValue(Lambdas::stringReaderInitEncoding,
            ballerina.io._1.constants.function_types.StringReaderInitEncodingType.v, null, true);
}

/*
 * Wraps Lambdas::writableCharacterChannelWriteXmlXmlDoctype as a function value typed by
 * WritableCharacterChannelWriteXmlXmlDoctypeType, created once when the class loads and shared
 * through v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class WritableCharacterChannelWriteXmlXmlDoctype {
    private WritableCharacterChannelWriteXmlXmlDoctype() {}
    public static FPValue v = new FPValue(Lambdas::writableCharacterChannelWriteXmlXmlDoctype,
            ballerina.io._1.constants.function_types.WritableCharacterChannelWriteXmlXmlDoctypeType.v,
            null, true);
}

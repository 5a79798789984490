/*
 * Wraps Lambdas::readableCharacterChannelReadPropertyDefaultValue as a function value typed by
 * ReadableCharacterChannelReadPropertyDefaultValueType, created once when the class loads and
 * shared through the static field v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCharacterChannelReadPropertyDefaultValue {
    private ReadableCharacterChannelReadPropertyDefaultValue() {}
    public static FPValue v = new FPValue(Lambdas::readableCharacterChannelReadPropertyDefaultValue,
            ballerina.io._1.constants.function_types.ReadableCharacterChannelReadPropertyDefaultValueType.v,
            null, true);
}

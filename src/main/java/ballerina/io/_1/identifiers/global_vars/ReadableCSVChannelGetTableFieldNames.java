/*
 * Wraps Lambdas::readableCSVChannelGetTableFieldNames as a function value typed by
 * ReadableCsvChannelGetTableFieldNamesType, created once when the class loads and shared via v.
 */
package ballerina.io._1.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

public class ReadableCSVChannelGetTableFieldNames {
    private ReadableCSVChannelGetTableFieldNames() {}
    public static FPValue v = new FPValue(Lambdas::readableCSVChannelGetTableFieldNames,
            ballerina.io._1.constants.function_types.ReadableCsvChannelGetTableFieldNamesType.v, null, true);
}

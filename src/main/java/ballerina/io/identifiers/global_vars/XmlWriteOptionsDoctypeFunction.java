package ballerina.io.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds only the static function value. The private constructor keeps the class from being
 * instantiated.
 */
public class XmlWriteOptionsDoctypeFunction {
    private XmlWriteOptionsDoctypeFunction() {}
    /**
     * Function value for Lambdas::xmlWriteOptionsDoctype, the default of the doctype field of
     * XmlWriteOptions, created once when this class initializes.
     */
    public static FPValue xmlWriteOptionsDoctypeFunction = new FPValue(Lambdas::xmlWriteOptionsDoctype,
            ballerina.io._1.constants.function_types.$XmlWriteOptions_$r$XmlWriteOptions$r$doctype.v, null, true);
}

package ballerina.io.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds only the static function value. The private constructor keeps the class from being
 * instantiated.
 */
public class XmlDoctypePublicFunction {
    private XmlDoctypePublicFunction() {}
    /**
     * Function value for Lambdas::xmlDoctypePublic, the default of the public field of XmlDoctype,
     * created once when this class initializes.
     */
    public static FPValue xmlDoctypePublicFunction = new FPValue(Lambdas::xmlDoctypePublic,
            ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$public.v, null, true);
}

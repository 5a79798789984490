package ballerina.io.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds only the static function value. The private constructor keeps the class from being
 * instantiated.
 */
public class XmlDoctypeSystemFunction {
    private XmlDoctypeSystemFunction() {}
    /**
     * Function value for Lambdas::xmlDoctypeSystem, the default of the system field of XmlDoctype,
     * created once when this class initializes.
     */
    public static FPValue xmlDoctypeSystemFunction = new FPValue(Lambdas::xmlDoctypeSystem,
            ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$system.v, null, true);
}

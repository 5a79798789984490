package ballerina.io.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds only the static function value. The private constructor keeps the class from being
 * instantiated.
 */
public class XmlDoctypeInternalSubsetFunction {
    private XmlDoctypeInternalSubsetFunction() {}
    /**
     * Function value for Lambdas::xmlDoctypeInternalSubset, the default of the internalSubset field of
     * XmlDoctype, created once when this class initializes.
     */
    public static FPValue xmlDoctypeInternalSubsetFunction = new FPValue(Lambdas::xmlDoctypeInternalSubset,
            ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$internalSubset.v, null, true);
}

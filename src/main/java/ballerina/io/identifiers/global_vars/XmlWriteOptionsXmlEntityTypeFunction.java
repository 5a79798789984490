package ballerina.io.identifiers.global_vars;

import ballerina.io._1.lambdas.Lambdas;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds only the static function value. The private constructor keeps the class from being
 * instantiated.
 */
public class XmlWriteOptionsXmlEntityTypeFunction {
    private XmlWriteOptionsXmlEntityTypeFunction() {}
    /**
     * Function value for Lambdas::xmlWriteOptionsXmlEntityType, the default of the xmlEntityType field
     * of XmlWriteOptions, created once when this class initializes.
     */
    public static FPValue xmlWriteOptionsXmlEntityTypeFunction = new FPValue(Lambdas::xmlWriteOptionsXmlEntityType,
            ballerina.io._1.constants.function_types.$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType.v, null, true);
}

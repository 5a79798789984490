/*
 * Holds the literal "EXTERNAL_PARSED_ENTITY" as a BMP string value, built once when the class
 * loads, in v.
 */
package ballerina.io._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class EXTERNAL_PARSED_ENTITY {
    private EXTERNAL_PARSED_ENTITY() {}
    public static BString v = new BmpStringValue("EXTERNAL_PARSED_ENTITY");
}

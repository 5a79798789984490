/*
 * Holds the literal "csv" as a BMP string value, built once when the class loads.
 */
package ballerina.io._1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CSV {
    private CSV() {}
    public static BString v = new BmpStringValue("csv");
}

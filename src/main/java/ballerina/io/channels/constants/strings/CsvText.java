package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CsvText {
    private CsvText() {}
    /**
     * The text "csv", the value of the CSV format. Read as s by the module constants and as text
     * elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("csv");
    /**
     * Refers to the s object itself, so there is only ever one instance.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * This class holds one constant only, and the private constructor keeps it from being
 * instantiated.
 */
public class AppendText {
    private AppendText() {}
    /**
     * The text "APPEND", the value of the APPEND file write option. Read as s by the module
     * constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("APPEND");
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class NewlineText {
    private NewlineText() {}
    /**
     * A newline character, the value of NEW_LINE and CSV_RECORD_SEPARATOR. Read as s by the module
     * constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("\n");
    /**
     * Alias of s. Both names hold the single BmpStringValue made for the newline.
     */
    public static final BString text = s;
}

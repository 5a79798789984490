package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Constant holder only. The private constructor means no instance is ever made.
 */
public class BeText {
    private BeText() {}
    /**
     * The text "BE", the value of the BIG_ENDIAN byte order. Read as s by the module constants and
     * as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("BE");
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class LeText {
    private LeText() {}
    /**
     * The text "LE", the value of the LITTLE_ENDIAN byte order. Read as s by the module constants
     * and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("LE");
    /**
     * Same object as s, so an identity comparison of the two names is always true.
     */
    public static final BString text = s;
}

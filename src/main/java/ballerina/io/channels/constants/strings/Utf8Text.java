package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Utf8Text {
    private Utf8Text() {}
    /**
     * The text "UTF-8", the value of DEFAULT_ENCODING. Read as s by the module constants and as
     * text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("UTF-8");
    /**
     * Alias of s, so both names refer to the one string created at class load.
     */
    public static final BString text = s;
}

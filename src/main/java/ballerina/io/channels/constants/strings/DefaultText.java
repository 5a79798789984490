package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DefaultText {
    private DefaultText() {}
    /**
     * The text "default", the value of the DEFAULT format. Read as s by the module constants and as
     * text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("default");
    /**
     * Alias of s, so both names share one BmpStringValue created at class load.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CharsetText {
    private CharsetText() {}
    /**
     * The name of the charset field of the character channels. Read as s by the module constants
     * and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("charset");
    /**
     * Same instance as s, so either name may be used wherever this text is needed.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Constant holder only. Instances cannot be made, because the constructor is private.
 */
public class TdfText {
    private TdfText() {}
    /**
     * The text "tdf", the value of the TDF format. Read as s by the module constants and as text
     * elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("tdf");
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Static holder for one constant. The private constructor prevents creating instances.
 */
public class ColonText {
    private ColonText() {}
    /**
     * The text ":", the value of COLON and FS_COLON. Read as s by the module constants and as text
     * elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue(":");
    public static final BString text = s;
}

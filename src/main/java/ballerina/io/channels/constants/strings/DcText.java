package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Constant holder only. The private constructor keeps callers from instantiating it.
 */
public class DcText {
    private DcText() {}
    /**
     * The name of the dc field of WritableCSVChannel. Read as s by the module constants and as text
     * elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("dc");
    public static final BString text = s;
}

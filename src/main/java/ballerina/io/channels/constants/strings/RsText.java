package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Static constant holder. Its private constructor means the class is never instantiated.
 */
public class RsText {
    private RsText() {}
    /**
     * The name of the rs (record separator) field of the text record channels. Read as s by the
     * module constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("rs");
    public static final BString text = s;
}

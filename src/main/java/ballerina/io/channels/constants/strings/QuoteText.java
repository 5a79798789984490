package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class QuoteText {
    private QuoteText() {}
    /**
     * A double quote character, the value of DOUBLE_QUOTE. Read as s by the module constants and as
     * text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("\"");
    /**
     * Refers to s itself, so the two names can never hold different values.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class EmptyText {
    private EmptyText() {}
    /**
     * The empty text, the default of readProperty and the doctype written when none is given. Read
     * as s by the module constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("");
    /**
     * Alias of s, so no second string object is created for the text name.
     */
    public static final BString text = s;
}

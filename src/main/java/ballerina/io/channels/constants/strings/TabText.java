package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TabText {
    private TabText() {}
    /**
     * A tab character, the value of the TAB separator. Read as s by the module constants and as
     * text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("\t");
    /**
     * Same object as s. Both names stay in step because there is only one.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class BChannelText {
    private BChannelText() {}
    /**
     * The name of the bChannel field of WritableCharacterChannel. Read as s by the module constants
     * and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("bChannel");
    /**
     * This is an alias of s, so a change to s reaches both names at once.
     */
    public static final BString text = s;
}

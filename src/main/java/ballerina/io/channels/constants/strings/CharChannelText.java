package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CharChannelText {
    private CharChannelText() {}
    /**
     * The name of the charChannel field of StringReader and ReadableTextRecordChannel. Read as s by
     * the module constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("charChannel");
    /**
     * Points at the same object as s, so there is no separate copy to update.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds only this constant. Its private constructor blocks instantiation, so access is always
 * static.
 */
public class CharacterChannelText {
    private CharacterChannelText() {}
    /**
     * The name of the characterChannel field of WritableTextRecordChannel. Read as s by the module
     * constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("characterChannel");
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ByteChannelText {
    private ByteChannelText() {}
    /**
     * The name of the byteChannel field of ReadableCharacterChannel. Read as s by the module
     * constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("byteChannel");
    /**
     * Assigned from s rather than from a second BmpStringValue, so both names give one instance.
     */
    public static final BString text = s;
}

package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class SpaceText {
    private SpaceText() {}
    /**
     * A single space, the value of SINGLE_SPACE. Read as s by the module constants and as text
     * elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue(" ");
    /**
     * An alias of s rather than a copy, sharing its single instance.
     */
    public static final BString text = s;
}

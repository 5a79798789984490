package ballerina.io.channels.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DocumentEntityText {
    private DocumentEntityText() {}
    /**
     * The text "DOCUMENT_ENTITY", the value of the DOCUMENT_ENTITY xml entity type. Read as s by
     * the module constants and as text elsewhere; both are the one object.
     */
    public static final BString s = new BmpStringValue("DOCUMENT_ENTITY");
    /**
     * Shares the object held by s, so the two fields are always identical by reference.
     */
    public static final BString text = s;
}

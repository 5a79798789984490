/*
 * Exposes the shared ColonText string as this constant's value; FS_COLON reads the same string.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.ColonText;

import io.ballerina.runtime.api.values.BString;

public class COLON {
    private COLON() {}
    public static BString v = ColonText.s;
}

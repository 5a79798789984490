/*
 * Exposes the shared ColonText string as this constant's value, the same string COLON reads.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.ColonText;

import io.ballerina.runtime.api.values.BString;

public class FS_COLON {
    private FS_COLON() {}
    public static BString v = ColonText.s;
}

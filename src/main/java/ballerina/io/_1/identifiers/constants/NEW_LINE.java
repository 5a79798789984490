/*
 * Exposes the shared NewlineText string as this constant's value; CSV_RECORD_SEPARATOR reads the
 * same string.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.NewlineText;

import io.ballerina.runtime.api.values.BString;

public class NEW_LINE {
    private NEW_LINE() {}
    public static BString v = NewlineText.s;
}

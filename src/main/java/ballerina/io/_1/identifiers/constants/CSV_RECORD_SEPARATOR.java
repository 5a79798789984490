/*
 * Exposes the shared NewlineText string as this constant's value; NEW_LINE reads the same string.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.NewlineText;

import io.ballerina.runtime.api.values.BString;

public class CSV_RECORD_SEPARATOR {
    private CSV_RECORD_SEPARATOR() {}
    public static BString v = NewlineText.s;
}

/*
 * Exposes the shared AppendText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.AppendText;

import io.ballerina.runtime.api.values.BString;

public class APPEND {
    private APPEND() {}
    public static BString v = AppendText.s;
}

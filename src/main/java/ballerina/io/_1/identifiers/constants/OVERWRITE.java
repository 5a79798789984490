/*
 * Exposes the shared OverwriteText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.OverwriteText;

import io.ballerina.runtime.api.values.BString;

public class OVERWRITE {
    private OVERWRITE() {}
    public static BString v = OverwriteText.s;
}

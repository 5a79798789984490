/*
 * Exposes the shared LeText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.LeText;

import io.ballerina.runtime.api.values.BString;

public class LITTLE_ENDIAN {
    private LITTLE_ENDIAN() {}
    public static BString v = LeText.s;
}

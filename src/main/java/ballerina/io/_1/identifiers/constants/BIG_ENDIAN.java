/*
 * Exposes the shared BeText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.BeText;

import io.ballerina.runtime.api.values.BString;

public class BIG_ENDIAN {
    private BIG_ENDIAN() {}
    public static BString v = BeText.s;
}

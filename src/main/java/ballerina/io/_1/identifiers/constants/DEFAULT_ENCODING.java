/*
 * Exposes the shared Utf8Text string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.Utf8Text;

import io.ballerina.runtime.api.values.BString;

public class DEFAULT_ENCODING {
    private DEFAULT_ENCODING() {}
    public static BString v = Utf8Text.s;
}

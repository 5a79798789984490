/*
 * Exposes the shared CommaText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.CommaText;

import io.ballerina.runtime.api.values.BString;

public class COMMA {
    private COMMA() {}
    public static BString v = CommaText.s;
}

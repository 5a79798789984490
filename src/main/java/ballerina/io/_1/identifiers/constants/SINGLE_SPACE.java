/*
 * Exposes the shared SpaceText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.SpaceText;

import io.ballerina.runtime.api.values.BString;

public class SINGLE_SPACE {
    private SINGLE_SPACE() {}
    public static BString v = SpaceText.s;
}

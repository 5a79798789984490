/*
 * Exposes the shared DefaultText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.DefaultText;

import io.ballerina.runtime.api.values.BString;

public class DEFAULT {
    private DEFAULT() {}
    public static BString v = DefaultText.s;
}

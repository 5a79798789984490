/*
 * Exposes the shared TabText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.TabText;

import io.ballerina.runtime.api.values.BString;

public class TAB {
    private TAB() {}
    public static BString v = TabText.s;
}

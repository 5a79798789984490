/*
 * Exposes the shared QuoteText string as this constant's value through the static field v.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.QuoteText;

import io.ballerina.runtime.api.values.BString;

public class DOUBLE_QUOTE {
    private DOUBLE_QUOTE() {}
    public static BString v = QuoteText.s;
}

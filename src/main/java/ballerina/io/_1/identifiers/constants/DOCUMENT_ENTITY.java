/*
 * Exposes the shared DocumentEntityText string, the same value used as the entity-type member in
 * the generated functions.
 */
package ballerina.io._1.identifiers.constants;

import ballerina.io.channels.constants.strings.DocumentEntityText;

import io.ballerina.runtime.api.values.BString;

public class DOCUMENT_ENTITY {
    private DOCUMENT_ENTITY() {}
    public static BString v = DocumentEntityText.s;
}

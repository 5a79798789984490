/*
 * Holds one shared TypedescValue, built once at class initialization by wrapping XmlDoctype.get().
 */
package ballerina.io.identifiers.global_vars;

import ballerina.io._1.typedescs.$XmlDoctype;
import ballerina.io._1.types.record_types.XmlDoctype;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$XmlDoctype {

    public static TypedescValue typedesc;

    static {
        typedesc = new $XmlDoctype(XmlDoctype.get());
    }

    private $td$XmlDoctype() {
    }
}

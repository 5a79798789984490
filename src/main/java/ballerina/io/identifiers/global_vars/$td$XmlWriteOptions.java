/*
 * Holds one shared TypedescValue, built once at class initialization by wrapping
 * XmlWriteOptions.get().
 */
package ballerina.io.identifiers.global_vars;

import ballerina.io._1.typedescs.$XmlWriteOptions;
import ballerina.io._1.types.record_types.XmlWriteOptions;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$XmlWriteOptions {

    public static TypedescValue typedesc;

    static {
        typedesc = new $XmlWriteOptions(XmlWriteOptions.get());
    }

    private $td$XmlWriteOptions() {
    }
}

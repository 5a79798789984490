// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BSimpleType;

/**
 * The built-in types.
 */
public class PredefinedTypes {
    /**
     * Each type here is a BSimpleType holding only a name, unlike the Ballerina runtime, which
     * gives each its own class such as BIntegerType.
     */
    public static final Type TYPE_INT = new BSimpleType("int");
    public static final Type TYPE_BYTE = new BSimpleType("byte");
    public static final Type TYPE_FLOAT = new BSimpleType("float");
    public static final Type TYPE_DECIMAL = new BSimpleType("decimal");
    public static final Type TYPE_STRING = new BSimpleType("string");
    public static final Type TYPE_BOOLEAN = new BSimpleType("boolean");
    public static final Type TYPE_NULL = new BSimpleType("()");
    public static final Type TYPE_ANY = new BSimpleType("any");
    public static final Type TYPE_ANYDATA = new BSimpleType("anydata");
    public static final Type TYPE_JSON = new BSimpleType("json");
    public static final Type TYPE_READONLY = new BSimpleType("readonly");
    public static final Type TYPE_ERROR = new BSimpleType("error");
    public static final Type TYPE_HANDLE = new BSimpleType("handle");
    public static final Type TYPE_ELEMENT = new BSimpleType("xml:Element");
    public static final Type TYPE_COMMENT = new BSimpleType("xml:Comment");
    public static final Type TYPE_PROCESSING_INSTRUCTION = new BSimpleType("xml:ProcessingInstruction");
    public static final Type TYPE_TEXT = new BSimpleType("xml:Text");

    private PredefinedTypes() {
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

/**
 * A built-in type named by its keyword (int, string, (), any, anydata, json, readonly, ...).
 */
public class BSimpleType extends BType {
    public BSimpleType(String name) {
        super(name, null, !name.equals("any") && !name.equals("anydata") && !name.equals("json"));
    }
}

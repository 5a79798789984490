// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * An xml type with the type of the items it holds.
 */
public class BXmlType extends BType {
    private final Type constraint;

    public BXmlType(Type constraint, boolean readonly) {
        super("xml", null, readonly);
        this.constraint = constraint;
    }

    public Type getConstraint() {
        return constraint;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * The type of a typedesc value, constrained to a type.
 */
public class BTypedescType extends BType {
    private final Type constraint;

    public BTypedescType(Type constraint) {
        super("typedesc", null, true);
        this.constraint = constraint;
    }

    public Type getConstraint() {
        return constraint;
    }
}

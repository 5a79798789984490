// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A map type with the type its values are constrained to.
 */
public class BMapType extends BType {
    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("map", null, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String toString() {
        return "map<" + constraint + ">";
    }
}

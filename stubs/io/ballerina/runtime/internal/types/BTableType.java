// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A table type with the type of its rows.
 */
public class BTableType extends BType {
    private final Type constraint;

    public BTableType(Type constraint, boolean readonly) {
        super("table", null, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A table type with the type of its rows and the names of its key fields (none for a keyless table).
 */
public class BTableType extends BType {
    private final Type constraint;
    private final String[] fieldNames;

    public BTableType(Type constraint, boolean readonly) {
        this(constraint, new String[0], readonly);
    }

    public BTableType(Type constraint, String[] fieldNames, boolean readonly) {
        super("table", null, readonly);
        this.constraint = constraint;
        this.fieldNames = fieldNames;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    public String[] getFieldNames() {
        return fieldNames;
    }
}

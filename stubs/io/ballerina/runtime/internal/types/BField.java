// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A field of a record or object type; flag bit 256 marks a required field.
 */
public class BField {
    public static final long REQUIRED = 256L;

    public final Type type;
    public final String name;
    public final long flags;

    public BField(Type type, String name, long flags) {
        this.type = type;
        this.name = name;
        this.flags = flags;
    }

    public Type getFieldType() {
        return type;
    }

    public String getFieldName() {
        return name;
    }

    public boolean isRequired() {
        return (flags & REQUIRED) != 0;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * An array type: its element type and, when fixed, its size (-1 for an open array).
 */
public class BArrayType extends BType {
    private Type elementType;
    private int dimensions = 1;
    private final int size;
    private boolean elementReadonly;

    /**
     * Drops typeFlags and hasFillerValue, which the runtime's array type keeps.
     */
    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("", null, readonly);
        this.size = size;
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("", null, readonly);
        this.elementType = elementType;
        this.size = size;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementReadonly) {
        this.elementType = elementType;
        this.dimensions = dimensions;
        this.elementReadonly = elementReadonly;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public String toString() {
        return elementType + "[]";
    }
}

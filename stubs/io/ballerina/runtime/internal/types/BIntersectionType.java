// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * An intersection type; values are checked against its effective type.
 */
public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final Type effectiveType;

    /**
     * Ignores typeFlags, which the runtime's type keeps.
     */
    public BIntersectionType(String typeName, Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
            boolean readonly) {
        super(typeName, pkg, readonly);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }
}

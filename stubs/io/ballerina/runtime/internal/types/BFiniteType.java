// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/**
 * A finite type: the set of values that belong to it.
 */
public class BFiniteType extends BType {
    public final String originalName;
    public final Set<Object> valueSpace;

    /**
     * Ignores typeFlags, unlike the runtime.
     */
    public BFiniteType(String typeName, String originalName, Set<Object> values, int typeFlags) {
        super(typeName, null, true);
        this.originalName = originalName;
        this.valueSpace = values;
    }
}

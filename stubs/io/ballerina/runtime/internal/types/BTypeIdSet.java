// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The type ids of a distinct type: a primary id and the ids of the types it includes.
 */
public class BTypeIdSet {
    private final Set<String> ids = new LinkedHashSet<>();

    /**
     * Ignores isPrimary, which the runtime keeps.
     */
    public void add(Module pkg, String name, boolean isPrimary) {
        ids.add(pkg + ":" + name);
    }

    /**
     * True when this set holds every id of the given set.
     */
    public boolean containsAll(BTypeIdSet other) {
        return other == null || ids.containsAll(other.ids);
    }
}

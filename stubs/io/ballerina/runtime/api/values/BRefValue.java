// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

/**
 * A reference value: one that has a type of its own and can be frozen.
 */
public interface BRefValue {
    Type getType();

    /**
     * In this stub a value is never frozen: isFrozen always gives false and freezeDirect does
     * nothing, unlike Ballerina, where freezing makes a value immutable.
     */
    default boolean isFrozen() {
        return false;
    }

    default void freezeDirect() {
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

/**
 * A member that a list is created with.
 */
public class ListInitialValueEntry {
    public final Object value;

    public ListInitialValueEntry(Object value) {
        this.value = value;
    }
}

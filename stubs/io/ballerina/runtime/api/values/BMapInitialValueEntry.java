// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

/**
 * A key and value that a map is created with.
 */
public class BMapInitialValueEntry {
    public final Object key;
    public final Object value;

    public BMapInitialValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

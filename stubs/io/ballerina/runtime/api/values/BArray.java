// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

/**
 * A list value.
 */
public interface BArray extends BRefValue {
    int size();

    Object get(long index);

    void add(long index, Object value);

    void append(Object value);

    byte[] getBytes();

    BString[] getStringArray();

    Object[] getValues();
}

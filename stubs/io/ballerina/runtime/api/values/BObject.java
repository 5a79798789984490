// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * An object value: methods called by name, fields read and written by name, and data the native side
 * keeps on it.
 */
public interface BObject extends BRefValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

/**
 * Wraps a Java object that is not a value of the language.
 */
public class HandleValue implements BRefValue {
    private final Object value;

    public HandleValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public Type getType() {
        return PredefinedTypes.TYPE_HANDLE;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

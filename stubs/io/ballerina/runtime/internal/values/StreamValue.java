// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BStreamType;

/**
 * A stream: a typed view over an iterator object whose next method gives its values.
 */
public class StreamValue implements BRefValue {
    private final BStreamType type;
    private final BObject iteratorObj;

    public StreamValue(BStreamType type, BObject iteratorObj) {
        this.type = type;
        this.iteratorObj = iteratorObj;
    }

    @Override
    public BStreamType getType() {
        return type;
    }

    public BObject getIteratorObj() {
        return iteratorObj;
    }

    @Override
    public String toString() {
        return "stream <" + type.getConstrainedType() + ">";
    }
}

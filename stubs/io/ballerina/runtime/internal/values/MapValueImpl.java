// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;

import java.util.LinkedHashMap;
import java.util.StringJoiner;

/**
 * A map or record value that keeps its entries in insertion order. A record's value class keeps its
 * declared fields itself and the rest here.
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private boolean frozen;

    public MapValueImpl() {
        this(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        // Here only put checks the freeze. The runtime's map also refuses remove and clear on a
        // frozen value.
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            put((K) entry.key, (V) entry.value);
        }
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString(
                    "InherentTypeViolation: modification not allowed on readonly value"));
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "{", "}");
        for (java.util.Map.Entry<K, V> entry : entrySet()) {
            joiner.add("\"" + entry.getKey() + "\":" + TypeChecker.toBalString(entry.getValue()));
        }
        return joiner.toString();
    }
}

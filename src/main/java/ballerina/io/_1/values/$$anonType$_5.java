/*
 * Holds a record whose one field, value, a map of anydata, is kept in a Java field instead of the
 * inherited map. Each keyed operation reads the key's string and handles "value" itself, handing
 * any other name to MapValueImpl with the original key. The size, entry, value and key views all
 * place the field ahead of whatever the inherited map holds.
 */
package ballerina.io._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Record map of record {| map<anydata> value; |}: the value field
 * lives in a Java field, and the record is closed, so no other key is ever stored.
 */
public final class $$anonType$_5<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stays null until the first put, yet containsKey already reports the key as present.
     */
    Object value;

    public $$anonType$_5(TypedescValue type) {
        super(type);
    }

    public $$anonType$_5(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // The key is cast to BString, so a key of any other type fails with a ClassCastException
        // before any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return this.value;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "value":
                // Returns the previous content, null on the first put, and writes nothing into the
                // inherited map.
                Object old = this.value;
                this.value = value;
                return old;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the value entry first; with an empty inherited map the set holds
        // just that one pair.
        LinkedHashSet entries = new LinkedHashSet();
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List lst = new ArrayList();
        lst.add(this.value);
        lst.addAll(super.values());
        return lst;
    }

    @Override
    public int size() {
        // The field never sits in the inherited map, so it is counted by hand: an empty inherited
        // map gives a size of 1.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the name dispatch, so the freeze check covers every key, "value" included.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                // Always throws, so the record's one field can never be taken out.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet fieldNames = new LinkedHashSet();
        fieldNames.add(StringUtils.fromString("value"));
        fieldNames.addAll(super.keySet());
        // Copies the names into a BString array sized to the set, with "value" first.
        return (K[]) fieldNames.toArray(new BString[fieldNames.size()]);
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}

/*
 * Holds a DOCTYPE description as a map: its three known keys, system, public and internalSubset,
 * live in Java fields, and any other key falls through to the underlying map. Each map operation
 * first matches the key's string value against the three names and defers to the superclass only
 * for other keys. Because of this, entries, keys and values all list the fixed fields before the
 * others. The fixed keys always count as present and cannot be removed, and clear is refused.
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

public final class $XmlDoctype<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object system;
    Object publicId;
    Object internalSubset;

    public $XmlDoctype(TypedescValue type) {
        super(type);
    }

    public $XmlDoctype(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // The key must be a BString; its string value chooses the field, and the original key
        // object is kept for the superclass lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "system":
                return this.system;
            // The key public is stored in the publicId field.
            case "public":
                return this.publicId;
            case "internalSubset":
                return this.internalSubset;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, or null if there was none; a put on a fixed key never reaches
     * the underlying map.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "system":
                Object old = this.system;
                this.system = value;
                return old;
            case "public":
                old = this.publicId;
                this.publicId = value;
                return old;
            case "internalSubset":
                old = this.internalSubset;
                this.internalSubset = value;
                return old;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the order: the three fixed entries come first, built fresh from
        // the current field values, followed by the superclass entries.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("system"), this.system));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("public"), this.publicId));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("internalSubset"), this.internalSubset));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed keys answer true even when their field holds null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "system":
                return true;
            case "public":
                return true;
            case "internalSubset":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List lst = new ArrayList();
        values(lst);
        lst.addAll(super.values());
        return lst;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        collection.add(this.system);
        collection.add(this.publicId);
        collection.add(this.internalSubset);
    }

    @Override
    public int size() {
        // The three fixed fields always count, so a map with one extra key reports 1 + 3 = 4.
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before the key is examined, for fixed and other keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "system":
                throw new UnsupportedOperationException();
            case "public":
                throw new UnsupportedOperationException();
            case "internalSubset":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet fieldNames = new LinkedHashSet();
        getKeys(fieldNames);
        fieldNames.addAll(super.keySet());
        // The keys come back as a BString array, with the fixed names first.
        return (K[]) fieldNames.toArray(new BString[fieldNames.size()]);
    }

    private void getKeys(LinkedHashSet fieldNames) {
        fieldNames.add(StringUtils.fromString("system"));
        fieldNames.add(StringUtils.fromString("public"));
        fieldNames.add(StringUtils.fromString("internalSubset"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}

/*
 * Holds XML write options as a map: its two known keys, xmlEntityType and doctype, are stored in
 * Java fields, and any other key is kept in the underlying map. Every map operation first matches
 * the key's string value against these names and defers to the superclass for the rest. The fixed
 * keys always count as present and are listed first in entries, keys and values. Removing a fixed
 * key or clearing the map throws UnsupportedOperationException.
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

public final class $XmlWriteOptions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object xmlEntityType;
    Object doctype;

    public $XmlWriteOptions(TypedescValue type) {
        super(type);
    }

    public $XmlWriteOptions(Type type) {
        super(type);
    }

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast before any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "xmlEntityType":
                return this.xmlEntityType;
            case "doctype":
                return this.doctype;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * A put on a fixed key replaces the field and returns its old value; any other key goes to the
     * superclass put.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "xmlEntityType":
                Object old = this.xmlEntityType;
                this.xmlEntityType = value;
                return old;
            case "doctype":
                old = this.doctype;
                this.doctype = value;
                return old;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> entrySet() {
        // The entries are rebuilt on each call, so a set already returned does not reflect later
        // puts to the fixed fields.
        LinkedHashSet entries = new LinkedHashSet();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("xmlEntityType"), this.xmlEntityType));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("doctype"), this.doctype));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "xmlEntityType":
                return true;
            case "doctype":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // The values are the two field values, nulls included, followed by the superclass values.
        List lst = new ArrayList();
        values(lst);
        lst.addAll(super.values());
        return lst;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        collection.add(this.xmlEntityType);
        collection.add(this.doctype);
    }

    @Override
    public int size() {
        // A map with no extra keys reports 0 + 2 = 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Only keys outside the two fixed names can be removed.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "xmlEntityType":
                throw new UnsupportedOperationException();
            case "doctype":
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
        // The array's runtime type is BString[], whatever K is.
        return (K[]) fieldNames.toArray(new BString[fieldNames.size()]);
    }

    private void getKeys(LinkedHashSet fieldNames) {
        fieldNames.add(StringUtils.fromString("xmlEntityType"));
        fieldNames.add(StringUtils.fromString("doctype"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}

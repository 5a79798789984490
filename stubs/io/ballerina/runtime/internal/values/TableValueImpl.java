// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BTableType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * A table value: rows in the order they were added, each under its key. The key is the value of the
 * row's one key field, or the list of the values of its key fields; a keyless table keys its rows by
 * their position. A key is in the table once only.
 */
public class TableValueImpl<K, V> implements BRefValue {
    private final BTableType type;
    private final Map<Object, V> rows = new LinkedHashMap<>();

    public TableValueImpl(BTableType type) {
        this.type = type;
    }

    @Override
    public BTableType getType() {
        return type;
    }

    public void add(V row) {
        Object key = keyOf(row);
        if (rows.containsKey(key)) {
            throw new ErrorValue(StringUtils.fromString("KeyAlreadyExists: a value found for "
                    + "key '" + key + "'"));
        }
        rows.put(key, row);
    }

    /**
     * The row of the key: a key field's value, or a list of the key fields' values in their order.
     */
    public V get(K key) {
        return rows.get(type.getFieldNames().length > 1 && key instanceof BArray
                ? Arrays.asList(((BArray) key).getValues()) : key);
    }

    public int size() {
        return rows.size();
    }

    private Object keyOf(V row) {
        String[] fieldNames = type.getFieldNames();
        if (fieldNames.length == 0) {
            return (long) rows.size();
        }
        List<Object> key = new ArrayList<>();
        for (String fieldName : fieldNames) {
            key.add(((BMap<?, ?>) row).get(StringUtils.fromString(fieldName)));
        }
        return key.size() == 1 ? key.get(0) : key;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        for (V row : rows.values()) {
            joiner.add(TypeChecker.toBalString(row));
        }
        return joiner.toString();
    }
}

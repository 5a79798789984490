// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * A list value of an array type. Bytes are held as Integer, ints as Long, strings as BString.
 */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private boolean frozen;

    public ArrayValueImpl(BArrayType type) {
        this.type = type;
    }

    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues) {
        this(type);
        for (ListInitialValueEntry entry : initialValues) {
            append(entry.value);
        }
    }

    public ArrayValueImpl(byte[] bytes) {
        this(new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6));
        for (byte b : bytes) {
            values.add(Byte.toUnsignedInt(b));
        }
    }

    public ArrayValueImpl(BString[] strings) {
        this(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6));
        for (BString s : strings) {
            values.add(s);
        }
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    public Type getElementType() {
        Type elementType = type.getElementType();
        return elementType instanceof BTypeReferenceType ? ((BTypeReferenceType) elementType).getReferredType()
                : elementType;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= values.size()) {
            throw new ErrorValue(StringUtils.fromString("IndexOutOfRange: array index out of "
                    + "range: index: " + index + ", size: " + values.size()));
        }
        return values.get((int) index);
    }

    @Override
    public void add(long index, Object value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString(
                    "InherentTypeViolation: modification not allowed on readonly value"));
        }
        if (type.getElementType() != null && !TypeChecker.checkIsType(value, type.getElementType())) {
            throw new ErrorValue(StringUtils.fromString("InherentTypeViolation: incompatible "
                    + "types: expected '" + type.getElementType() + "', found '" + TypeChecker.getType(value) + "'"));
        }
        // Writing past the end pads the gap with null and never checks the array's fixed size,
        // unlike the language runtime, which fills the gap with the element type's filler value,
        // raises an error when that type has none, and rejects an index past the end of a
        // fixed-length array.
        while (values.size() < index) {
            values.add(null);
        }
        if (index == values.size()) {
            values.add(value);
        } else {
            values.set((int) index, value);
        }
    }

    @Override
    public void append(Object value) {
        add(values.size(), value);
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Number) values.get(i)).intValue();
        }
        return bytes;
    }

    @Override
    public BString[] getStringArray() {
        return values.toArray(new BString[0]);
    }

    @Override
    public Object[] getValues() {
        return values.toArray();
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
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        for (Object value : values) {
            joiner.add(TypeChecker.toBalString(value));
        }
        return joiner.toString();
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the module's object value classes: the object's type and the data the native side keeps
 * on it. Each value class dispatches its own methods and fields.
 */
public abstract class AbstractObjectValue implements BObject {
    private final BObjectType type;
    private final Map<String, Object> nativeData = new HashMap<>();

    public AbstractObjectValue(Type type) {
        this.type = (BObjectType) type;
    }

    @Override
    public BObjectType getType() {
        return type;
    }

    @Override
    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    @Override
    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /**
     * A field may only be given a value of its declared type.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        BField field = type.getFields().get(fieldName);
        if (field != null && !TypeChecker.checkIsType(value, field.getFieldType())) {
            throw new ErrorValue(StringUtils.fromString("InherentTypeViolation: invalid value for "
                    + "object field '" + fieldName + "': expected value of type '" + field.getFieldType()
                    + "', found '" + TypeChecker.getType(value) + "'"));
        }
    }

    @Override
    public String toString() {
        return "object " + type.getName();
    }
}

package ballerina.io._1.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Map;

/**
 * Typedesc of the XmlWriteOptions record; it makes the record's values, each field first set to its default.
 */
public class $XmlWriteOptions extends TypedescValueImpl {

    public $XmlWriteOptions(Type type) {
        super(type);
    }

    /**
     * A new value: the defaults come from the record type's default functions, called with the
     * strand, and the initial values are put over them.
     */
    public Object instantiate(Strand strand, BMapInitialValueEntry[] initialValues) {
        MapValue value = new ballerina.io._1.values.$XmlWriteOptions<>(this);
        for (Map.Entry<String, Object> defaultValue : ((BRecordType) getDescribingType()).getDefaultValues()
                .entrySet()) {
            value.put(StringUtils.fromString(defaultValue.getKey()),
                    ((FPValue) defaultValue.getValue()).call(new Object[] {strand}));
        }
        ((ballerina.io._1.values.$XmlWriteOptions) value).populateInitialValues(initialValues);
        return value;
    }
}

package ballerina.io._1.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc of the record {| anydata...; |} that toTable's structType is bounded by; it makes the
 * record's values, which have no field and so no default.
 */
public class $$anonType$structType$toTable$_0 extends TypedescValueImpl {

    public $$anonType$structType$toTable$_0(Type type) {
        super(type);
    }

    /**
     * A new value holding the initial values.
     */
    public Object instantiate(Strand strand, BMapInitialValueEntry[] initialValues) {
        // This makes the same value class as getTable's typedesc, with this typedesc as its type.
        // No defaults are applied before the initial values.
        MapValue value = new ballerina.io._1.values.$$anonType$structType$getTable$_0<>(this);
        ((ballerina.io._1.values.$$anonType$structType$getTable$_0) value).populateInitialValues(initialValues);
        return value;
    }
}

package ballerina.io._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Record map of record {| anydata...; |}, open with no declared field: every key lives in the
 * inherited map storage. A CSV row comes in it from nextResult, and the table typedescs make it.
 */
public final class $$anonType$structType$getTable$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    public $$anonType$structType$getTable$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$structType$getTable$_0(Type type) {
        super(type);
    }

    /**
     * With no declared field, get, put and size need no override here. All initial entries go
     * straight to the inherited storage.
     */
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
}

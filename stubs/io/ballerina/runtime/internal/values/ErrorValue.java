// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

/**
 * An error value; thrown as a Java exception where the code panics or raises it.
 */
public class ErrorValue extends BError {
    private final Type type;
    private final BString message;
    private final Object details;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message == null ? null : message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.details = details == null ? new MapValueImpl<>() : details;
        if (this.details instanceof BMap) {
            ((BMap) this.details).freezeDirect();
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Object getDetails() {
        return details;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public String toString() {
        String detail = details instanceof BMap && ((BMap) details).isEmpty() ? "" : "," + details;
        return "error(\"" + getMessage() + "\"" + detail + ")";
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

import java.util.function.Function;

/**
 * A function value: the Java function it applies to its arguments (the strand first) and its type.
 */
public class FPValue implements BRefValue {
    public final Function<Object[], Object> function;
    public final Type type;
    public final String strandName;
    public final boolean isConcurrent;

    public FPValue(Function<Object[], Object> function, Type type, String strandName, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.strandName = strandName;
        this.isConcurrent = isConcurrent;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }

    @Override
    public Type getType() {
        return type;
    }
}

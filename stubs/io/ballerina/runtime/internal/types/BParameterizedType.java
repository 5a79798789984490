// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A type that stands for the type a typedesc parameter is given at the call; it is checked against
 * the type it is bounded by.
 */
public class BParameterizedType extends BType {
    private final Type paramValueType;
    public final int paramIndex;

    public BParameterizedType(Type paramValueType, int paramIndex) {
        super("", null, false);
        this.paramValueType = paramValueType;
        this.paramIndex = paramIndex;
    }

    public Type getParamValueType() {
        return paramValueType;
    }
}

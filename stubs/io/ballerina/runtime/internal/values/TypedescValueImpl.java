// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypedescType;

/**
 * A typedesc value for the type it describes.
 */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;

    public TypedescValueImpl(Type describingType) {
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Type getType() {
        return new BTypedescType(describingType);
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}

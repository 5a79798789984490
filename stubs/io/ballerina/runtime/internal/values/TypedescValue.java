// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

/**
 * A typedesc value: a type held as a value.
 */
public interface TypedescValue extends BRefValue {
    Type getDescribingType();
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

/**
 * A list value.
 */
public interface ArrayValue extends BArray {
}

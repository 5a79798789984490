// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

/**
 * A value that is not a reference value: strings and the like.
 */
public interface SimpleValue {
}

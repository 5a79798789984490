// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

/**
 * A string value.
 */
public interface BString {
    String getValue();

    int length();

    BString concat(BString other);
}

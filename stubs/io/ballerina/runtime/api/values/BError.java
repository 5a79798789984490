// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

/**
 * An error value: a message, an optional cause and a detail record.
 */
public interface BError extends BRefValue {
    BString getErrorMessage();

    Object getDetails();

    String getMessage();
}

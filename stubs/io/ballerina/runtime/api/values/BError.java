// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

/**
 * An error value: a message, an optional cause and a detail record; thrown where code panics.
 */
public abstract class BError extends RuntimeException implements BRefValue {
    protected BError(String message, Throwable cause) {
        super(message, cause, false, false);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}

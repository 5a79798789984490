// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Creates a module's errors by the name of their type, through the creators the module's code holds.
 */
public class ErrorCreator {
    private ErrorCreator() {
    }

    public static BError createError(Module module, String errorTypeName, BString message, BError cause,
            Object details) {
        return (BError) Creators.invoke(module, "errors", "createErrorValue",
                new Class<?>[] { String.class, BString.class, BError.class, Object.class },
                errorTypeName, message, cause, details);
    }
}

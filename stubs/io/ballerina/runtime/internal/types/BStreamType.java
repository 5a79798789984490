// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A stream type: the type of its values and the type it completes with.
 */
public class BStreamType extends BType {
    private final Type constraint;
    private final Type completionType;

    public BStreamType(Type constraint, Type completionType) {
        super("stream", null, false);
        this.constraint = constraint;
        this.completionType = completionType;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    public Type getCompletionType() {
        return completionType;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * An error type: the type of its detail and, for a distinct error, its type ids.
 */
public class BErrorType extends BType {
    private Type detailType;
    private BTypeIdSet typeIdSet;

    public BErrorType(String typeName, Module pkg) {
        super(typeName, pkg, true);
    }

    public Type getDetailType() {
        return detailType;
    }

    public void setDetailType(Type detailType) {
        this.detailType = detailType;
    }

    public BTypeIdSet getTypeIdSet() {
        return typeIdSet;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/**
 * A method of an object type.
 */
public class BMethodType extends BType {
    public final BObjectType parentObjectType;
    public final BFunctionType type;
    public final long flags;

    public BMethodType(String funcName, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(funcName, pkg, false);
        this.parentObjectType = parent;
        this.type = type;
        this.flags = flags;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * Base of the runtime's types: a name, the module it is defined in, and whether it is read-only.
 */
public abstract class BType implements Type {
    protected String typeName;
    protected Module pkg;
    protected boolean readonly;

    protected BType(String typeName, Module pkg, boolean readonly) {
        this.typeName = typeName;
        this.pkg = pkg;
        this.readonly = readonly;
    }

    @Override
    public String getName() {
        return typeName;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }

    @Override
    public boolean isReadOnly() {
        return readonly;
    }

    @Override
    public String toString() {
        return typeName == null || typeName.isEmpty() ? getClass().getSimpleName() : typeName;
    }
}

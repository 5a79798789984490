// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.List;

/**
 * A union type: a value belongs to it when it belongs to one of its members.
 */
public class BUnionType extends BType {
    public final long flags;
    private Type[] memberTypes = new Type[0];
    private Type[] originalMemberTypes = new Type[0];

    /**
     * Drops typeFlags, which the runtime keeps.
     */
    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName, pkg, readonly);
        this.flags = flags;
    }

    public List<Type> getMemberTypes() {
        return Arrays.asList(memberTypes);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
        this.originalMemberTypes = originalMemberTypes;
    }
}

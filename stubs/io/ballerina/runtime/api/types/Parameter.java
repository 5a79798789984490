// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.types;

/**
 * A function parameter; a defaultable one names the function that computes its default.
 */
public class Parameter {
    public final String name;
    public final boolean isDefault;
    public final String defaultFunctionName;
    public final Type type;

    public Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
        this.name = name;
        this.isDefault = isDefault;
        this.defaultFunctionName = defaultFunctionName;
        this.type = type;
    }
}

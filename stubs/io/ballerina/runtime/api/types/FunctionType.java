// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.types;

/**
 * The type of a function: its parameters, rest type and return type.
 */
public interface FunctionType extends Type {
    Parameter[] getParameters();

    Type getRestType();

    Type getReturnType();
}

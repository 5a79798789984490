// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;

/**
 * A runtime type.
 */
public interface Type {
    String getName();

    Module getPackage();

    boolean isReadOnly();
}

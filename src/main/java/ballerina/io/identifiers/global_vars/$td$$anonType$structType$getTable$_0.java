/*
 * Holds one shared TypedescValue, built once at class initialization by wrapping the record type
 * from $anonType$structType$getTable$_0.get(); the private constructor prevents instances.
 */
package ballerina.io.identifiers.global_vars;

import ballerina.io._1.typedescs.$$anonType$structType$getTable$_0;
import ballerina.io._1.types.record_types.$anonType$structType$getTable$_0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$structType$getTable$_0 {

    public static TypedescValue typedesc;

    static {
        typedesc = new $$anonType$structType$getTable$_0($anonType$structType$getTable$_0.get());
    }

    private $td$$anonType$structType$getTable$_0() {
    }
}

/*
 * Holds one shared TypedescValue, built once at class initialization by wrapping
 * ToTableStructRecordType.get(); the private constructor prevents instances.
 */
package ballerina.io.identifiers.global_vars;

import ballerina.io._1.typedescs.$$anonType$structType$toTable$_0;
import ballerina.io._1.types.record_types.ToTableStructRecordType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$structType$toTable$_0 {

    public static TypedescValue typedesc;

    static {
        typedesc = new $$anonType$structType$toTable$_0(ToTableStructRecordType.get());
    }

    private $td$$anonType$structType$toTable$_0() {
    }
}

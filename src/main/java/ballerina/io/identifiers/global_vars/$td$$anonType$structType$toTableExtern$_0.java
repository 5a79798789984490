/*
 * Holds one shared TypedescValue, built once at class initialization by wrapping
 * ToTableExternStructRecordType.get(); the private constructor prevents instances.
 */
package ballerina.io.identifiers.global_vars;

import ballerina.io._1.typedescs.$$anonType$structType$toTableExtern$_0;
import ballerina.io._1.types.record_types.ToTableExternStructRecordType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$$anonType$structType$toTableExtern$_0 {

    public static TypedescValue typedesc;

    static {
        typedesc = new $$anonType$structType$toTableExtern$_0(ToTableExternStructRecordType.get());
    }

    private $td$$anonType$structType$toTableExtern$_0() {
    }
}

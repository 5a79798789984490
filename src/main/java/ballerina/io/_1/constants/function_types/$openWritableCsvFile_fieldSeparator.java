/*
 * Holds one IO-module function type with no arguments whose result is the Separator type
 * reference.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $openWritableCsvFile_fieldSeparator {

    /**
     * It shares Separator.get() with the readable CSV fieldSeparator holder, so a change to
     * Separator affects both.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, Separator.get(), 32L,
        "$openWritableCsvFile_fieldSeparator");

}

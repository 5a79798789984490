/*
 * Holds one IO-module function type that takes no arguments and returns the type reference from
 * Separator.get().
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $openReadableCsvFile_fieldSeparator {

    /**
     * Separator is resolved while this class initializes, so its type must be loadable before v is
     * first read.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, Separator.get(), 32L,
        "$openReadableCsvFile_fieldSeparator");

}

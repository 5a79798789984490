/*
 * Same shape as print's type: no positional parameters and a rest parameter typed by
 * PrintableRefArrayTypeAlt. It returns nil and is registered under the name println.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.PrintableRefArrayTypeAlt;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class println {

    public static FunctionType v = new BFunctionType(IoModule.module, new Parameter[]{}, PrintableRefArrayTypeAlt.type, PredefinedTypes.TYPE_NULL, 536870944, "println");
}

/*
 * Gives print a function type with an empty positional parameter list. Every argument goes to a
 * rest parameter typed by PrintableRefArrayTypeAlt, and the result is nil. The field initializer
 * builds it directly.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.PrintableRefArrayTypeAlt;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class print {

    public static FunctionType v = new BFunctionType(IoModule.module, new Parameter[]{}, PrintableRefArrayTypeAlt.type, PredefinedTypes.TYPE_NULL, 536870944, "print");
}

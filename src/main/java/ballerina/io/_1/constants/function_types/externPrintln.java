/*
 * Builds the function type for the line-printing variant when the class loads, and stores it in v.
 * Its parameters, rest type and nil return match externPrint, and only the name passed to
 * BFunctionType differs.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.PrintableClassArrayType;
import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

public class externPrintln {
    public static FunctionType v;
    static {
        Module module = IoModule.module;
        Parameter[] parameters = new Parameter[1];
        parameters[0] = new Parameter("filePrintOption", false , null , PredefinedTypes.TYPE_INT);
        // The non-null rest type lets callers pass any number of printable values, including none,
        // after the int option.
        Type restParameters = PrintableClassArrayType.type;
        // The nil return type means the function produces no value.
        v = new BFunctionType(module , parameters , restParameters , PredefinedTypes.TYPE_NULL , 536870944L , "externPrintln");
    }
}

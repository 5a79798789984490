/*
 * Builds the runtime function type for openReadableCsvFile when the class is first initialized and
 * stores it in v. The signature has a required string path and three defaultable parameters: a
 * Separator, a string charset and an int skipHeaders count. The result is a readable CSV channel
 * or an error.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;
import ballerina.io.constants.union_types.ReadableCsvChannelOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class openReadableCsvFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // The null after the parameter array means no rest parameter is declared. The "$..."
        // strings name the functions that supply each default.
        v = new BFunctionType(io, new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("fieldSeparator", true, "$openReadableCsvFile_fieldSeparator", Separator.get()),
            new Parameter("charset", true, "$openReadableCsvFile_charset", PredefinedTypes.TYPE_STRING),
            new Parameter("skipHeaders", true, "$openReadableCsvFile_skipHeaders", PredefinedTypes.TYPE_INT)}, null,
                ReadableCsvChannelOrErrorUnion.get(),
                536870944, "openReadableCsvFile");
    }
}

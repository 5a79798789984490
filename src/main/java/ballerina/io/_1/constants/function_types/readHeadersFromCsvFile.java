/*
 * Describes readHeadersFromCsvFile as taking only a required string path, with no rest parameter,
 * and returning ArrayOrErrorUnionType. The function type is built once in the static block and
 * exposed through v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readHeadersFromCsvFile {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        v = new BFunctionType(io, new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING)}, null,
                ArrayOrErrorUnionType.get(),
                536870944, "readHeadersFromCsvFile");
    }
}

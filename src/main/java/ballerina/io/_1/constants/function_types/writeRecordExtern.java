/*
 * Records the signature of writeRecordExtern: a WritableTextRecordChannel named textChannel and a
 * string array textRecord, returning IoErrorOrNullType. The static initializer builds it into v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class writeRecordExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("textChannel", false, null, WritableTextRecordChannel.get());
        // textRecord reuses the shared StringArrayType.type, the same array type that
        // validateCsvHeaders and toTableExtern use.
        parameters[1] = new Parameter("textRecord", false, null, StringArrayType.type);
        v = new BFunctionType(module, parameters, null, IoErrorOrNullType.get(), 536870944L, "writeRecordExtern");
    }
}

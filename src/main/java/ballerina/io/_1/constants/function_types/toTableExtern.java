/*
 * Builds the type of toTableExtern, which takes a ReadableCSVChannel, a typedesc for
 * ToTableExternStructRecordType and a string array of key field names, and returns
 * TableOrErrorUnion. The three parameters are fixed by position in the array before the
 * BFunctionType is created and kept in v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.TableOrErrorUnion;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.record_types.ToTableExternStructRecordType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class toTableExtern {

    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module module = IoModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("csvChannel", false, null, ReadableCSVChannel.get());
        // structType is typed as a typedesc wrapping the record type, so callers pass a type
        // descriptor rather than a record value.
        parameters[1] = new Parameter("structType", false, null, new BTypedescType(ToTableExternStructRecordType.get()));
        // keyFieldNames reuses the shared StringArrayType.type instance instead of building a new
        // array type.
        parameters[2] = new Parameter("keyFieldNames", false, null, StringArrayType.type);
        v = new BFunctionType(module, parameters, null, TableOrErrorUnion.get(), 536870944L, "toTableExtern");
    }
}

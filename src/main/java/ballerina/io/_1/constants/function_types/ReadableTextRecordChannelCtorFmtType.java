/*
 * Creates a shared zero-argument function type returning string, named for the fmt entry of
 * ReadableTextRecordChannel's init; the fs and rs classes build the same signature under other
 * names.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ReadableTextRecordChannelCtorFmtType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt");
    }
}

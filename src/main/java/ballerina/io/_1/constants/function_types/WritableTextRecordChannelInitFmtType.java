/*
 * Matches WritableTextRecordChannelCtorFmtType in shape, a zero-argument function type returning
 * string, but uses the $init$ form of the fmt name; built once on class load.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class WritableTextRecordChannelInitFmtType {
    public static FunctionType v;
    static {
        Parameter[] parameters = new Parameter[0];
        v = new BFunctionType(IoModule.module, parameters, null, PredefinedTypes.TYPE_STRING, (long) 0x20, "$WritableTextRecordChannel_$init$_fmt");
    }
}

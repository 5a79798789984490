/*
 * Holds the runtime function type for hasNextExtern, a single-argument function over a
 * ReadableTextRecordChannel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `hasNextExtern`
 */
public class hasNextExtern {
    /**
     * Takes the same "textChannel" parameter as getNextExtern, but the return type is a plain
     * boolean with no error member.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("textChannel",
                            false, null, ReadableTextRecordChannel.get())}, null,
                            PredefinedTypes.TYPE_BOOLEAN, 536870944L, "hasNextExtern");
}

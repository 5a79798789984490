/*
 * Holds the runtime function type for getNextExtern, whose single argument is a
 * ReadableTextRecordChannel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `getNextExtern`
 */
public class getNextExtern {
    /**
     * The one required parameter "textChannel" has no default function and is followed by no rest
     * parameter. The result type comes from ArrayOrErrorUnionType.get() rather than a predefined
     * type.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("textChannel", false, null,
                                                          ReadableTextRecordChannel.get())}, null,
                            ArrayOrErrorUnionType.get(), 536870944L, "getNextExtern");
}

/*
 * Holds the runtime function type for getReadableCharacterChannel as the static value v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ReadableChannel;
import ballerina.io.constants.union_types.ReadableCharacterChannelOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `getReadableCharacterChannel`
 */
public class getReadableCharacterChannel {
    /**
     * There is one required parameter, "readableChannel" typed ReadableChannel, with no default
     * function and no rest parameter. The return type is ReadableCharacterChannelOrErrorUnion.
     * getWritableCharacterChannel has the same shape but takes a WritableChannel.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("readableChannel", false,
                                                    null, ReadableChannel.get())},
                                                null, ReadableCharacterChannelOrErrorUnion.get(),
                                                536870944L, "getReadableCharacterChannel");
}

/*
 * Holds the runtime function type for getWritableCSVChannel as the static value v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.union_types.WritableCsvChannelOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `getWritableCSVChannel`
 */
public class getWritableCSVChannel {
    /**
     * Takes only "writableChannel" typed WritableChannel; unlike getReadableCSVChannel, there is
     * no skipHeaders argument. Returns WritableCsvChannelOrErrorUnion and declares no rest
     * parameter.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("writableChannel", false, null,
                                                          WritableChannel.get())}, null, WritableCsvChannelOrErrorUnion.get(), 536870944L,
                                                          "getWritableCSVChannel");
}

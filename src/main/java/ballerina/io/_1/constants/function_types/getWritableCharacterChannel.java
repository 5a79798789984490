/*
 * Holds the runtime function type for getWritableCharacterChannel as the static value v.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.WritableChannel;
import ballerina.io.constants.union_types.WritableCharacterChannelOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `getWritableCharacterChannel`
 */
public class getWritableCharacterChannel {
    /**
     * The single required argument "writableChannel" is typed WritableChannel and has no default
     * function. The return type is WritableCharacterChannelOrErrorUnion, and the null third
     * argument means no rest parameter.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("writableChannel", false, null,
                                                    WritableChannel.get())}, null,
                                                    WritableCharacterChannelOrErrorUnion.get(), 536870944L,
                                                    "getWritableCharacterChannel");
}

/*
 * Holds the runtime function type for initWritableDataChannel, the writing counterpart of
 * initReadableDataChannel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initWritableDataChannel`
 */
public class initWritableDataChannel {
    /**
     * Takes a WritableDataChannel, a WritableByteChannel and the string "bOrder", all required and
     * in that order. It returns nil, declares no rest parameter, and shares the 536870944L flags
     * of its siblings.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module, 
                            new Parameter[]{new Parameter("dataChannel", false, null, WritableDataChannel.get()),
                                            new Parameter("byteChannel", false, null, WritableByteChannel.get()),
                                            new Parameter("bOrder", false, null, PredefinedTypes.TYPE_STRING)
                    }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initWritableDataChannel");
}

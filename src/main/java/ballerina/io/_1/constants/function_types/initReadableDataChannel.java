/*
 * Holds the runtime function type for initReadableDataChannel, taking a ReadableDataChannel, a
 * ReadableByteChannel and a string.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableDataChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initReadableDataChannel`
 */
public class initReadableDataChannel {
    /**
     * Same shape as initReadableCharacterChannel, except that the first parameter is a
     * ReadableDataChannel and the third, "bOrder", is a string. All three are required.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("dataChannel", false, null, ReadableDataChannel.get()),
                                            new Parameter("byteChannel", false, null, ReadableByteChannel.get()),
                                            new Parameter("bOrder", false, null, PredefinedTypes.TYPE_STRING)
                                            }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initReadableDataChannel");
}

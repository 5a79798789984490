/*
 * Holds the runtime function type for initReadableCharacterChannel, whose parameters pair a
 * ReadableCharacterChannel with a ReadableByteChannel and a charset string.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initReadableCharacterChannel`
 */
public class initReadableCharacterChannel {
    /**
     * All three parameters are required and positional, in this order: the
     * ReadableCharacterChannel object, the ReadableByteChannel, then "charset" as a string. The
     * return type is nil, so the signature includes no error value.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("characterChannel", false, null,
                                                    ReadableCharacterChannel.get()),
                                            new Parameter(
                                                    "byteChannel", false, null, ReadableByteChannel.get()),
                                                    new Parameter(
                                                    "charset", false, null, PredefinedTypes.TYPE_STRING)
                                            }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initReadableCharacterChannel");
}

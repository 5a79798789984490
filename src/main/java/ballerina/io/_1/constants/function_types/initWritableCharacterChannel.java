/*
 * Holds the runtime function type for initWritableCharacterChannel, the writing counterpart of
 * initReadableCharacterChannel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initWritableCharacterChannel`
 */
public class initWritableCharacterChannel {
    /**
     * Parameters are required and positional, in this order: the WritableCharacterChannel, the
     * WritableByteChannel, then "charset" as a string. There are no default functions and no rest
     * parameter, and the return is nil.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module, 
                            new Parameter[]{new Parameter("characterChannel", false, null,
                                                    WritableCharacterChannel.get()),
                                            new Parameter("byteChannel", false, null, WritableByteChannel.get()),
                                            new Parameter("charset", false, null, PredefinedTypes.TYPE_STRING)
                    }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initWritableCharacterChannel");
}

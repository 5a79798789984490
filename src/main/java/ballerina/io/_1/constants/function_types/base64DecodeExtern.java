/*
 * Describes an IO-module function type that takes exactly one ReadableByteChannel argument and
 * returns the ReadableByteChannelOrErrorUnion2 union.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;
import ballerina.io._1.types.object_types.ReadableByteChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class base64DecodeExtern {

    /**
     * The single parameter is named byteChannel and has no default. The flags value 536870944L
     * differs from the 32L used by the zero-parameter holders.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

            new Parameter(
                "byteChannel", false, null, ReadableByteChannel.get()
            )

        }, null, ReadableByteChannelOrErrorUnion2.get(),
        536870944L, "base64DecodeExtern");

}

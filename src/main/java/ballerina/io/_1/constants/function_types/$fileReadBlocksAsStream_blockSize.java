/*
 * Holds one function type in the IO module that takes nothing and returns an int.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $fileReadBlocksAsStream_blockSize {

    /**
     * It has the same shape and flags as the channelReadBlocksAsStream blockSize holder; only the
     * name string differs.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, PredefinedTypes.TYPE_INT, 32L,
        "$fileReadBlocksAsStream_blockSize");

}

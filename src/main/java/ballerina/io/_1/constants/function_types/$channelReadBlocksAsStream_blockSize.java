/*
 * Holds one function type in the IO module that takes no parameters and returns an int.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $channelReadBlocksAsStream_blockSize {

    /**
     * The empty Parameter array and the null rest type mean a call of this type passes no
     * arguments.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, PredefinedTypes.TYPE_INT, 32L,
        "$channelReadBlocksAsStream_blockSize");

}

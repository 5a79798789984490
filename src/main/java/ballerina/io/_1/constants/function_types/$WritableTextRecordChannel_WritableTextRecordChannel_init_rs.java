/*
 * Holds one function type in the IO module that takes no parameters, has no rest parameter and
 * returns a string.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $WritableTextRecordChannel_WritableTextRecordChannel_init_rs {

    /**
     * v is public and not final, so other code may replace it after class initialization builds
     * it.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, PredefinedTypes.TYPE_STRING, 32L,
        "$WritableTextRecordChannel_WritableTextRecordChannel_init_rs");

}

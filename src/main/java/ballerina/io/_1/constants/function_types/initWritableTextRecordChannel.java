/*
 * Holds the runtime function type for initWritableTextRecordChannel, the writing counterpart of
 * initReadableTextRecordChannel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initWritableTextRecordChannel`
 */
public class initWritableTextRecordChannel {
    /**
     * Takes the WritableTextRecordChannel and WritableCharacterChannel first, then the strings
     * "fs", "rs" and "fmt". Because those three are all strings, the type check cannot catch them
     * being passed in the wrong order. Every parameter is required, and the return is nil.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("textChannel", false, null,
                                                  WritableTextRecordChannel.get()),
                                            new Parameter("charChannel", false, null,
                                                  WritableCharacterChannel.get()),
                                            new Parameter("fs", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("rs", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("fmt", false, null, PredefinedTypes.TYPE_STRING)
                                            }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initWritableTextRecordChannel");
}

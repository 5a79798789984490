/*
 * Holds the runtime function type for initReadableTextRecordChannel, taking a
 * ReadableTextRecordChannel, a ReadableCharacterChannel and three strings.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `initReadableTextRecordChannel`
 */
public class initReadableTextRecordChannel {
    /**
     * There are five required positional parameters: the ReadableTextRecordChannel, the
     * ReadableCharacterChannel, then the strings "fs", "rs" and "fmt" in that order. The three
     * strings share one type, so swapping any two would still type-check, and their order must
     * match callers exactly.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module,
                            new Parameter[]{new Parameter("textChannel", false, null,
                                                    ReadableTextRecordChannel.get()),
                                            new Parameter("charChannel", false, null,
                                                    ReadableCharacterChannel.get()),
                                            new Parameter("fs", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("rs", false, null, PredefinedTypes.TYPE_STRING),
                                            new Parameter("fmt", false, null, PredefinedTypes.TYPE_STRING)
                                            }, null, PredefinedTypes.TYPE_NULL, 536870944L, "initReadableTextRecordChannel");
}

/*
 * Builds, once in the static initializer, the FunctionType for channelWriteCsv and exposes it
 * through v. Unlike the channel-taking writers, its first parameter is a string path rather than a
 * channel.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.CsvContent;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Holds the runtime function type for channelWriteCsv. It takes a string path, FileWriteOption and
 * CsvContent, all required and in that order, and returns IoErrorOrNullType.
 */
public class channelWriteCsv {
    public static FunctionType v;

    static
    {
        Module module = IoModule.module;
        long initialFlags = 536870944L;
        // The three slots hold path, option and contentToWrite, and each index sets the positional
        // order, so swapping the assignments would change which argument is which.
        Parameter[] parameters = new Parameter[3];
        Parameter pathParameter = new Parameter("path", false, null, PredefinedTypes.TYPE_STRING);
        parameters[0] = pathParameter;
        // option and contentToWrite are both required (false, with no default function), so a
        // caller cannot leave out the write option.
        Parameter optionParameter = new Parameter("option", false, null, FileWriteOption.get());
        parameters[1] = optionParameter;
        Parameter contentToWriteParameter = new Parameter("contentToWrite", false, null, CsvContent.get());
        parameters[2] = contentToWriteParameter;
        Type returnType = IoErrorOrNullType.get();
        v = new BFunctionType(module, parameters, null, returnType, initialFlags, "channelWriteCsv");
    }
}

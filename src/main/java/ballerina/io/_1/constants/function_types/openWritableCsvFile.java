/*
 * Publishes the runtime function type for openWritableCsvFile, built in a static initializer the
 * first time the class is used. It follows the readable CSV signature, adds a defaultable write
 * option, and returns a writable CSV channel or an error.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;
import ballerina.io._1.types.union_types.FileWriteOption;
import ballerina.io.constants.union_types.WritableCsvChannelOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime function type for openWritableCsvFile: a required path, then optional fieldSeparator,
 * charset, skipHeaders and option. The write option is typed by FileWriteOption.
 */
public class openWritableCsvFile {

    /**
     * Null until the static block below has run, which happens before any outside read of this
     * field completes.
     */
    public static FunctionType v;

    static {
        io.ballerina.runtime.api.Module io = IoModule.module;
        // Array order is the positional order callers use. Each true flag marks a defaultable
        // parameter whose "$..." name points to the function that computes the default. Reordering
        // the entries would change the declared signature.
        v = new BFunctionType(io, new Parameter[]{new Parameter("path", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("fieldSeparator", true, "$openWritableCsvFile_fieldSeparator", Separator.get()),
            new Parameter("charset", true, "$openWritableCsvFile_charset", PredefinedTypes.TYPE_STRING),
            new Parameter("skipHeaders", true, "$openWritableCsvFile_skipHeaders", PredefinedTypes.TYPE_INT),
            new Parameter("option", true, "$openWritableCsvFile_option", FileWriteOption.get())}, null,
                WritableCsvChannelOrErrorUnion.get(),
                536870944, "openWritableCsvFile");
    }
}

/*
 * Holds one IO-module function type with no parameters whose result is a typedesc wrapping
 * CsvRecord, so it yields a type descriptor, not a record value.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvRecord;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $fileReadCsvAsStream_returnType {

    /**
     * The BTypedescType is built fresh here while the class initializes, around whatever
     * CsvRecord.get() returns at that point.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, new BTypedescType(CsvRecord.get()), 32L, "$fileReadCsvAsStream_returnType");

}

/*
 * Holds one IO-module function type with no parameters that returns a typedesc over the CsvRecord
 * type rather than a record itself.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.CsvRecord;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $fileReadCsv_returnType {

    /**
     * It has the same return shape as the fileReadCsvAsStream holder, but that holder builds its
     * own separate BTypedescType instance.
     */
    public static FunctionType v = new BFunctionType(IoModule.module,
        new Parameter[]{

        }, null, new BTypedescType(CsvRecord.get()), 32L, "$fileReadCsv_returnType");

}

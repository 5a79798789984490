/*
 * Holds the runtime function type for nextResult, whose single argument is a CsvIterator.
 */
package ballerina.io._1.constants.function_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.NextResultUnion;
import ballerina.io._1.types.object_types.CsvIterator;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * This class contains the BFunctionType constant for
 * function `nextResult`
 */
public class nextResult {
    /**
     * The single required "iterator" parameter is typed CsvIterator, with no default function and
     * no rest parameter. The result type comes from NextResultUnion.get() rather than a predefined
     * type.
     */
    public static FunctionType v
        = new BFunctionType(IoModule.module, new Parameter[]{new Parameter("iterator",
                                                          false, null,
                                                          CsvIterator
                                                          .get())}, null, NextResultUnion.get(),
                                                          536870944L, "nextResult");
}

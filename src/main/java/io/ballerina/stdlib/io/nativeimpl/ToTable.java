package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Builds a table from the records of a CSV channel.
 */
public class ToTable {
    private ToTable() {
    }

    public static Object toTable(BObject csvChannel, TypedescValue structType, ArrayValue keyFieldNames) {
        throw new UnsupportedOperationException("CSV files and tables: fileReadCsv, fileWriteCsv, "
                + "their stream and channel forms, getTable and toTable");
    }
}

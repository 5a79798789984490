package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Builds a table from the records of a CSV channel.
 */
public class ToTable {
    private ToTable() {
    }

    /**
     * A table of the records left in the channel, each a record of the struct type whose fields take
     * the record's fields in their order, keyed by the key fields. A key field that is not a field of
     * the record, a record that does not suit the type, or a key found twice gives an error.
     */
    public static Object toTable(BObject csvChannel, TypedescValue structType, ArrayValue keyFieldNames) {
        Type type = structType.getDescribingType();
        // The type must be a record type, else the cast throws.
        BRecordType recordType = (BRecordType) TypeChecker.getImpliedType(type);
        // The record type's field order is the column order: the first field of a row goes to the
        // first field of the record.
        BString[] fieldNames = recordType.getFields().keySet().stream().map(StringUtils::fromString)
                .toArray(BString[]::new);
        // Every key is checked before any record is read, so a bad key consumes nothing from the
        // channel.
        String[] keys = new String[keyFieldNames.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = ((BString) keyFieldNames.get(i)).getValue();
            if (!recordType.getFields().containsKey(keys[i])) {
                return IOUtils.createError("GenericError", "the key field '" + keys[i] + "' is not a field of the "
                        + "record '" + type + "'");
            }
        }
        // The CSV channel keeps its record channel in the field dc, which is nil until
        // initialized.
        BObject recordChannel = (BObject) csvChannel.get(StringUtils.fromString("dc"));
        if (recordChannel == null) {
            return IOUtils.createError("GenericError", "Channel not initialized");
        }
        // The table is keyed by keys; adding a second row with the same key throws, and the error
        // is turned into a GenericError below.
        TableValueImpl<Object, Object> table = new TableValueImpl<>(new BTableType(type, keys, false));
        try {
            // hasNext throws a failed read; the outer catch returns it as the result.
            while (RecordChannelUtils.hasNext(recordChannel)) {
                Object fields = RecordChannelUtils.getNext(recordChannel);
                if (fields instanceof BError) {
                    // The first error ends the build; records already read stay consumed.
                    return fields;
                }
                Object row = CsvFileUtils.toValue(((BArray) fields).getStringArray(), fieldNames, type);
                if (row instanceof BError) {
                    return row;
                }
                try {
                    table.add(row);
                } catch (ErrorValue e) {
                    return IOUtils.createError("GenericError", e.getMessage());
                }
            }
        } catch (ErrorValue e) {
            return e;
        }
        return table;
    }
}

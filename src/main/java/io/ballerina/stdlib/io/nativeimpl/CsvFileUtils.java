package io.ballerina.stdlib.io.nativeimpl;

import ballerina.io._1.types.object_types.CsvIterator;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;
import ballerina.io._1.types.record_types.$anonType$return$nextResult$_0;
import ballerina.io._1.values.$$anonType$structType$getTable$_0;
import ballerina.io._1.values.$CsvIterator;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$ReadableTextRecordChannel;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BSimpleType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * The native side of the CSV file reads whose rows take the type their returnType gives: a string[]
 * as the fields are, or a map or record whose fields are named by the file's header row and
 * converted to their types. The rows are read all at once, or one by one through a CsvIterator,
 * which keeps its reader under CSV_ITERATOR_NAME. ToTable makes its records the same way.
 */
public class CsvFileUtils {
    public static final String CSV_ITERATOR_NAME = "csv_iterator";

    private static final BString COMMA = StringUtils.fromString(",");
    private static final BString NEW_LINE = StringUtils.fromString("\n");
    private static final BString CSV = StringUtils.fromString("csv");
    private static final BString UTF_8 = StringUtils.fromString("UTF-8");
    private static final BString VALUE = StringUtils.fromString("value");

    private CsvFileUtils() {
    }

    /**
     * All the rows of the file. string[] rows come after the first skipHeaders rows; map and record
     * rows take their field names from the first row, the header row, which is never a row of its
     * own, so skipHeaders has no part in them.
     */
    public static Object fileReadCsv(BString path, long skipHeaders, TypedescValue returnType) {
        Type type = returnType.getDescribingType();
        Object reader = openReader(path, type, skipHeaders);
        if (reader instanceof BError) {
            return reader;
        }
        CsvReader csvReader = (CsvReader) reader;
        ArrayValueImpl rows = new ArrayValueImpl(new BArrayType(type, -1, false, 6));
        Object row = csvReader.next();
        // Stops at nil, the end, or at the first error; rows read before an error are discarded.
        while (row != null && !(row instanceof BError)) {
            rows.append(row);
            row = csvReader.next();
        }
        // The file is closed on both paths; a row error is reported ahead of a close error.
        Object closed = csvReader.close();
        if (row instanceof BError) {
            return row;
        }
        return closed instanceof BError ? closed : rows;
    }

    /**
     * A stream of the rows of the file over a new CsvIterator; the file stays open until the rows end
     * or the stream is closed.
     */
    public static Object fileReadCsvAsStream(BString path, TypedescValue returnType) {
        // A stream skips no string[] rows; map and record rows still take their names from the
        // header row.
        Object reader = openReader(path, returnType.getDescribingType(), 0);
        if (reader instanceof BError) {
            return reader;
        }
        BObject iterator = new $CsvIterator(CsvIterator.get());
        iterator.addNativeData(CSV_ITERATOR_NAME, reader);
        return new StreamValue(new BStreamType(returnType.getDescribingType(), IoErrorOrNullType.get()), iterator);
    }

    /**
     * The iterator's next row under "value" in a record {| anydata...; |}; nil after the last one.
     */
    public static Object nextResult(BObject iterator) {
        Object row = ((CsvReader) iterator.getNativeData(CSV_ITERATOR_NAME)).next();
        if (row == null || row instanceof BError) {
            // Nil ends the stream and an error stops it, so both go back as they are; only rows
            // are wrapped.
            return row;
        }
        MapValue<BString, Object> result = new $$anonType$structType$getTable$_0<>(
                $anonType$return$nextResult$_0.get());
        result.put(VALUE, row);
        return result;
    }

    public static Object closeResult(BObject iterator) {
        return ((CsvReader) iterator.getNativeData(CSV_ITERATOR_NAME)).close();
    }

    /**
     * A reader of the comma separated UTF-8 file, past its first skipHeaders rows for string[] rows,
     * or past its header row, checked against the type, for map and record rows.
     */
    private static Object openReader(BString path, Type type, long skipHeaders) {
        Object byteChannel = ByteChannelUtils.openReadableFile(path);
        if (byteChannel instanceof BError) {
            return byteChannel;
        }
        BObject characterChannel = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
        // The file is always read as UTF-8, with comma-separated fields and newline-ended rows.
        CharacterChannelUtils.initCharacterChannel(characterChannel, (BObject) byteChannel, UTF_8);
        BObject recordChannel = new $ReadableTextRecordChannel(ReadableTextRecordChannel.get());
        RecordChannelUtils.initRecordChannel(recordChannel, characterChannel, COMMA, NEW_LINE, CSV);
        CsvReader reader = new CsvReader(recordChannel, type);
        Object result = reader;
        try {
            // The implied type sees through type references, so a named array type still reads
            // string[] rows.
            if (TypeChecker.getImpliedType(type) instanceof BArrayType) {
                // Skipping stops at the end of the file: a skipHeaders larger than the row count
                // gives no rows, not an error.
                for (long i = 0; i < skipHeaders && RecordChannelUtils.hasNext(recordChannel); i++) {
                    RecordChannelUtils.getNext(recordChannel);
                }
            } else {
                // An empty file has an empty header list, which a map accepts and a record accepts
                // only when it has no required field.
                Object headers = RecordChannelUtils.hasNext(recordChannel) ? RecordChannelUtils.getNext(recordChannel)
                        : new ArrayValueImpl(new BString[0]);
                result = headers instanceof BError ? headers : checkHeaders(((BArray) headers).getStringArray(), type);
                reader.headers = headers instanceof BError ? null : ((BArray) headers).getStringArray();
            }
        } catch (ErrorValue e) {
            result = e;
        }
        // On any failure the file is closed before the error goes back, so a reader is handed out
        // only after its headers pass.
        if (result instanceof BError) {
            reader.close();
            return result;
        }
        return reader;
    }

    /**
     * Nil when every header names a field of the record, or the record is open, and every required
     * field has a header; any header suits a map. An error otherwise, and for any other type.
     */
    private static Object checkHeaders(BString[] headers, Type type) {
        Type impliedType = TypeChecker.getImpliedType(type);
        if (impliedType instanceof BMapType) {
            return null;
        }
        if (!(impliedType instanceof BRecordType)) {
            return IOUtils.createError("TypeMismatchError", "CSV rows cannot be read as '" + type + "'");
        }
        BRecordType recordType = (BRecordType) impliedType;
        List<BString> headerList = Arrays.asList(headers);
        for (BString header : headers) {
            // An unknown header is allowed only for an open record.
            if (!recordType.getFields().containsKey(header.getValue()) && recordType.restFieldType == null) {
                return IOUtils.createError("GenericError", "the CSV header '" + header + "' is not a field of the "
                        + "record '" + type + "'");
            }
        }
        for (BField field : recordType.getFields().values()) {
            // Optional fields may have no column; they are then absent from every row.
            if (field.isRequired() && !headerList.contains(StringUtils.fromString(field.getFieldName()))) {
                return IOUtils.createError("GenericError", "the field '" + field.getFieldName() + "' of the record '"
                        + type + "' has no CSV header");
            }
        }
        return null;
    }

    /**
     * A row as a value of the type: a string[] as the fields are; a map or record with each field
     * under the header of its column, converted to the type of its field. A row with more or fewer
     * fields than headers gives an error.
     */
    public static Object toValue(BString[] fields, BString[] headers, Type type) {
        Type impliedType = TypeChecker.getImpliedType(type);
        if (impliedType instanceof BArrayType) {
            // string[] rows ignore the headers, which stay null for them.
            return new ArrayValueImpl(fields);
        }
        // With headers a and b, both "1,2,3" and "1" give this error.
        if (fields.length != headers.length) {
            return IOUtils.createError("GenericError", "a CSV row has " + fields.length + " fields where "
                    + headers.length + " are named: " + Arrays.toString(fields));
        }
        MapValueImpl<BString, Object> value = new MapValueImpl<>(type);
        for (int i = 0; i < fields.length; i++) {
            Type fieldType;
            if (impliedType instanceof BMapType) {
                fieldType = ((BMapType) impliedType).getConstrainedType();
            } else {
                BField field = ((BRecordType) impliedType).getFields().get(headers[i].getValue());
                // A header with no field of its own passes checkHeaders only for an open record,
                // so its value takes the rest field type.
                fieldType = field != null ? field.getFieldType() : ((BRecordType) impliedType).restFieldType;
            }
            Object fieldValue = convert(fields[i], fieldType);
            if (fieldValue instanceof BError) {
                return fieldValue;
            }
            // With a repeated header, the later column overwrites the earlier one.
            value.put(headers[i], fieldValue);
        }
        return value;
    }

    /**
     * The field's text as a value of the type: a string, an int, a float, a decimal or a boolean; an
     * empty field is nil where the type allows it; a union takes the first of its members that
     * suits. A TypeMismatchError when none does.
     */
    private static Object convert(BString field, Type type) {
        Type impliedType = TypeChecker.getImpliedType(type);
        String text = field.getValue();
        if (impliedType instanceof BUnionType) {
            // An empty field is nil before any member is tried, so for string? an empty field
            // gives nil, not "".
            if (text.isEmpty() && TypeChecker.checkIsType(null, impliedType)) {
                return null;
            }
            // Members are tried in order: "12" read as int|string gives 12, and read as string|int
            // gives "12".
            for (Type member : ((BUnionType) impliedType).getMemberTypes()) {
                Object value = convert(field, member);
                if (!(value instanceof BError)) {
                    return value;
                }
            }
        } else if (impliedType instanceof BSimpleType) {
            try {
                switch (impliedType.getName()) {
                    case "string":
                    case "anydata":
                    case "json":
                    case "any":
                    case "readonly":
                        // These types take the text unchanged, spaces included.
                        return field;
                    case "int":
                        // Numbers ignore surrounding spaces: " 42 " gives 42. An int beyond 64
                        // bits is a mismatch.
                        return Long.parseLong(text.trim());
                    case "float":
                        // Double.parseDouble also accepts forms such as "1e3", "NaN" and
                        // "Infinity".
                        return Double.parseDouble(text.trim());
                    case "decimal":
                        // The decimal keeps the text's scale: "1.50" stays 1.50, and exponents
                        // such as "1E3" are read.
                        return new BigDecimal(text.trim());
                    case "boolean":
                        // Only "true" or "false" in any case; "1" or "yes" is a mismatch.
                        if (text.trim().equalsIgnoreCase("true") || text.trim().equalsIgnoreCase("false")) {
                            return Boolean.parseBoolean(text.trim());
                        }
                        break;
                    case "()":
                        // Only a field with no characters at all is nil; " " is a mismatch.
                        if (text.isEmpty()) {
                            return null;
                        }
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // not a number of the type: a mismatch, as below
            }
        }
        // Also reached for any type that is neither a union nor one of the simple types above.
        return IOUtils.createError("TypeMismatchError", "the CSV field '" + text + "' is not a value of type '"
                + type + "'");
    }

    /**
     * A text record channel over the file, the type of its rows, and the header row that names the
     * fields of map and record rows.
     */
    private static class CsvReader {
        private final BObject recordChannel;
        private final Type type;
        /**
         * Null for string[] rows; otherwise openReader sets it from the header row.
         */
        private BString[] headers;

        CsvReader(BObject recordChannel, Type type) {
            this.recordChannel = recordChannel;
            this.type = type;
        }

        /**
         * The next row, nil after the last one, or an error.
         */
        Object next() {
            try {
                if (!RecordChannelUtils.hasNext(recordChannel)) {
                    return null;
                }
                Object fields = RecordChannelUtils.getNext(recordChannel);
                // An error thrown while reading is returned like one the channel returns.
                return fields instanceof BError ? fields : toValue(((BArray) fields).getStringArray(), headers, type);
            } catch (ErrorValue e) {
                return e;
            }
        }

        Object close() {
            return RecordChannelUtils.close(recordChannel);
        }
    }
}

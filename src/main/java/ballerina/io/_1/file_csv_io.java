package ballerina.io._1;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
import ballerina.io._1.identifiers.constants.OVERWRITE;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.CsvRecordArrayOrErrorUnion;
import ballerina.io.constants.union_types.CsvRecordStreamErrorUnion;
import ballerina.io.constants.union_types.NextResultUnion;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.io.nativeimpl.CsvFileUtils;

/**
 * This class contains the CSV file functions.
 */
public class file_csv_io {
    /**
     * The rows of the comma separated UTF-8 file: string arrays after the first skipHeaders rows, or,
     * when returnType is a map or record type, values whose fields the header row names.
     */
    public static Object fileReadCsv(Strand __strand, BString path, long skipHeaders, TypedescValue returnType) {
        try {

        Object result = CsvFileUtils.fileReadCsv(path, skipHeaders, returnType);

            // Values that are not language values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // checkCast throws unless the result fits the union type, so a value the native code
            // should not give fails here.
            return TypeChecker.checkCast(result, CsvRecordArrayOrErrorUnion.get());
        } catch (ErrorValue e) {
            // A Ballerina error is rethrown unchanged; a stack overflow becomes a trappable error
            // and any other Throwable an interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The rows of the file, as fileReadCsv gives them with no row skipped, as a stream; the file stays
     * open until the rows end or the stream is closed.
     */
    public static Object fileReadCsvAsStream(Strand __strand, BString path, TypedescValue returnType) {
        try {

        Object result = CsvFileUtils.fileReadCsvAsStream(path, returnType);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, CsvRecordStreamErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Writes string[] rows, or records under a header row of their fields; OVERWRITE replaces what
     * the file held, APPEND adds to it.
     */
    public static Object fileWriteCsv(Strand $strand, BString path, Object content, Object option) {
        // Arguments go as path, option, content, not in this function's own order.
        Object channelWriteCsv = channel_csv_io.channelWriteCsv($strand, path, option, content);
        return channelWriteCsv;
    }

    public static Object fileWriteCsvFromStream(Strand $strand, BString path, StreamValue content, Object option) {
        // Same order as above: option before content.
        Object channelWriteCsvFromStream = channel_csv_io.channelWriteCsvFromStream($strand, path, option,
                content);
        return channelWriteCsvFromStream;
    }

    /**
     * The first row of the file, its header row; an empty array when the file is empty.
     */
    public static Object readHeadersFromCsvFile(Strand $strand, BString path) {
        // Read with COMMA and DEFAULT_ENCODING, the settings writeRecordsToCsvFile and
        // writeStringArrayToCsvFile also use, so the headers match what they write.
        Object $csvChannel = open.openReadableCsvFile($strand, path, COMMA.v, DEFAULT_ENCODING.v, 0L);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        // Methods are called by name, so hasNext, getNext, write and close must exist on the
        // channel object at run time.
        BObject $objFuncArg$ = (BObject) $csvChannel;
        // Only one row is read. An error from getNext is held until after close.
        Object $headers = (Boolean) $objFuncArg$.call($strand, "hasNext") ? $objFuncArg$.call($strand, "getNext")
                : new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
        // Closed before either result is checked, so the file is released even when reading
        // failed; a read error wins over a close error.
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($headers instanceof BError) {
            return $headers;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return $headers;
    }

    /**
     * The file's headers when they name the records' fields, in any order, so that the records are
     * written in the file's column order; an error when they name others.
     */
    public static Object validateCsvHeaders(Strand $strand, ArrayValue headersFromCSV, ArrayValue headers) {
        // Counts must match: 3 file headers against 4 record fields fail here before any name is
        // compared.
        if (headersFromCSV.size() != headers.size()) {
            return new ErrorValue(GenericError.get(), StringUtils.fromString("The CSV file has "
                    + headersFromCSV.size() + " headers, but the records have " + headers.size() + " fields"),
                    null, null);
        }
        // Each file header is sought among the fields, up to n*n comparisons for n headers; the
        // first one not found ends the check.
        for (long $i = 0; $i < headersFromCSV.size(); $i++) {
            boolean $found = false;
            for (long $j = 0; $j < headers.size() && !$found; $j++) {
                // isEqual compares by value, so equal strings match even as distinct objects.
                $found = TypeChecker.isEqual(headersFromCSV.get($i), headers.get($j));
            }
            if (!$found) {
                return new ErrorValue(GenericError.get(), StringUtils.fromString("The CSV file header '"
                        + headersFromCSV.get($i) + "' is not a field of the records"), null, null);
            }
        }
        // The file's order is returned, so rows built from it line up with the columns already in
        // the file.
        return headersFromCSV;
    }

    /**
     * Writes a header row of the headers, unless skipHeaders, then each record as the row of its
     * values under those headers, nil as an empty field, stopping at the first error.
     */
    public static Object writeRecordsToCsvFile(Strand $strand, BString path, ArrayValue contentToWrite,
            ArrayValue headers, Object option, boolean skipHeaders) {
        Object $csvChannel = open.openWritableCsvFile($strand, path, COMMA.v, DEFAULT_ENCODING.v, 0L,
                option);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        BObject $objFuncArg$ = (BObject) $csvChannel;
        Object $result = null;
        if (!skipHeaders) {
            $result = $objFuncArg$.call($strand, "write", headers);
        }
        // Stops after the first failed write; later records are not written.
        for (long $i = 0; $i < contentToWrite.size() && !($result instanceof BError); $i++) {
            // Each element is cast to a map; a non-map element throws ClassCastException.
            MapValue $record = (MapValue) contentToWrite.get($i);
            // Columns follow the headers: headers [b, a] and record {a: 1, b: 2} give the row
            // ["2", "1"].
            ArrayValue $row = new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
            for (long $j = 0; $j < headers.size(); $j++) {
                $row.append(StringUtils.fromString(StringUtils.getStringValue($record.get(headers.get($j)))));
            }
            $result = $objFuncArg$.call($strand, "write", $row);
        }
        // Closed even after a failed write; a write error is returned in preference to a close
        // error.
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return null;
    }

    /**
     * Writes each row, stopping at the first error.
     */
    public static Object writeStringArrayToCsvFile(Strand $strand, BString path, ArrayValue contentToWrite,
            Object option) {
        Object $csvChannel = open.openWritableCsvFile($strand, path, COMMA.v, DEFAULT_ENCODING.v, 0L,
                option);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        BObject $objFuncArg$ = (BObject) $csvChannel;
        Object $result = null;
        // Stops after the first failed write; each element must be an array and is written as one
        // row.
        for (long $i = 0; $i < contentToWrite.size() && !($result instanceof BError); $i++) {
            $result = $objFuncArg$.call($strand, "write", (ArrayValue) contentToWrite.get($i));
        }
        // Closed even after a failed write; a write error wins over a close error.
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return null;
    }

    /**
     * The iterator's next row under "value"; nil after the last one.
     */
    public static Object nextResult(Strand __strand, BObject iterator) {
        try {

        Object result = CsvFileUtils.nextResult(iterator);

            // null is let through unwrapped: it is the nil that ends iteration.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, NextResultUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Closes the iterator's file; nil on success.
     */
    public static Object closeResult(Strand __strand, BObject iterator) {
        try {

        Object result = CsvFileUtils.closeResult(iterator);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, IoErrorOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Default of fileReadCsv's skipHeaders: no header rows are skipped.
     */
    public static long $fileReadCsv_skipHeaders(Strand __strand, BString path) {
        return 0L;
    }

    /**
     * Default of fileReadCsv's returnType: rows come as string arrays.
     */
    public static TypedescValue $fileReadCsv_returnType(Strand __strand, BString path, long skipHeaders) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default of fileReadCsvAsStream's returnType: rows come as string arrays.
     */
    public static TypedescValue $fileReadCsvAsStream_returnType(Strand __strand, BString path) {
        return new TypedescValueImpl(StringArrayType.type);
    }

    /**
     * Default of fileWriteCsv's option: the file is overwritten. The stream form below has the same
     * default.
     */
    public static BString $fileWriteCsv_option(Strand __strand, BString path, Object content) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteCsvFromStream_option(Strand __strand, BString path, StreamValue content) {
        return OVERWRITE.v;
    }
}

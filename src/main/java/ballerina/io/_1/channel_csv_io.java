package ballerina.io._1;

import ballerina.io._1.constants.array_types.StringArrayOfArrayType;
import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io._1.constants.type_ref_types.FileNotFoundError;
import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
import ballerina.io._1.identifiers.constants.MINIMUM_HEADER_COUNT;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCSVChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.values.$ReadableCSVChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$WritableCSVChannel;
import ballerina.io._1.values.$WritableCharacterChannel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;

import java.util.Map;

/**
 * This class contains the CSV channel functions.
 */
public class channel_csv_io {
    /**
     * The records of the channel, after the first skipHeaders, as string arrays; the channel is
     * closed.
     */
    public static Object channelReadCsv(Strand $strand, Object readableChannel, long skipHeaders) {
        // An error here comes before any CSV channel exists, so there is nothing to close.
        Object $csvChannel = getReadableCSVChannel($strand, readableChannel, skipHeaders);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        BObject $objFuncArg$ = (BObject) $csvChannel;
        ArrayValue $rows = new ArrayValueImpl(StringArrayOfArrayType.type, new ListInitialValueEntry[0]);
        Object $result = null;
        // The loop stops at the first getNext error. Rows read before it are dropped, because the
        // error is what gets returned.
        while (!($result instanceof BError) && (Boolean) $objFuncArg$.call($strand, "hasNext")) {
            $result = $objFuncArg$.call($strand, "getNext");
            if (!($result instanceof BError)) {
                $rows.append($result);
            }
        }
        // The channel is closed whether or not reading failed. A read error is reported ahead of a
        // close error.
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return $rows;
    }

    /**
     * The records of the channel as a stream of string arrays; the channel stays open until the
     * stream ends or is closed.
     */
    public static Object channelReadCsvAsStream(Strand $strand, Object readableChannel) {
        // No records are skipped. The channel is not closed here; the stream owns it.
        Object $csvChannel = getReadableCSVChannel($strand, readableChannel, 0L);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        BObject $objFuncArg$ = (BObject) $csvChannel;
        Object csvStream = $objFuncArg$.call($strand, "csvStream");
        return csvStream;
    }

    /**
     * Writes the content to the file at path: string[] rows as they are, records under a header row
     * of the first record's fields. Records appended to a file that has a header row go under it, in
     * its column order, with no header row of their own; that header must name the same fields.
     */
    public static Object channelWriteCsv(Strand $strand, BString path, Object option, Object contentToWrite) {
        // string[][] content goes straight to the writer, with no header handling.
        if (TypeChecker.checkIsType(contentToWrite, StringArrayOfArrayType.type)) {
            Object writeStringArrayToCsvFile = file_csv_io.writeStringArrayToCsvFile($strand, path,
                    (ArrayValue) contentToWrite, option);
            return writeStringArrayToCsvFile;
        }
        // Any other content is taken as records. The header names are the keys of the first record
        // only, in its map's entry order.
        ArrayValue $content = (ArrayValue) contentToWrite;
        Object $headers = new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
        for (Object $field : ((MapValue<?, ?>) $content.get(0)).entrySet()) {
            ((ArrayValue) $headers).append(((Map.Entry<?, ?>) $field).getKey());
        }
        boolean $skipHeaders = false;
        // The file's existing header matters only for APPEND. With other options the record header
        // row is always written.
        if (TypeChecker.isEqual(option, APPEND.v)) {
            Object $headersFromCSV = file_csv_io.readHeadersFromCsvFile($strand, path);
            // A missing file is not an error when appending: it is written fresh, with its own
            // header row.
            if ($headersFromCSV instanceof BError
                    && !TypeChecker.checkIsType($headersFromCSV, FileNotFoundError.get())) {
                return $headersFromCSV;
            }
            if (!($headersFromCSV instanceof BError)
                    && ((ArrayValue) $headersFromCSV).size() > MINIMUM_HEADER_COUNT.v) {
                // The validated headers replace the record keys, so fields follow the file's
                // column order.
                $headers = file_csv_io.validateCsvHeaders($strand, (ArrayValue) $headersFromCSV,
                        (ArrayValue) $headers);
                if ($headers instanceof BError) {
                    return $headers;
                }
                // The file already starts with a header row, and a second one would land in the
                // middle of the data.
                $skipHeaders = true;
            }
        }
        Object writeRecordsToCsvFile = file_csv_io.writeRecordsToCsvFile($strand, path, $content,
                (ArrayValue) $headers, option, $skipHeaders);
        return writeRecordsToCsvFile;
    }

    /**
     * Writes the rows of the stream to the file at path as channelWriteCsv writes them, the header of
     * records taken from the first one, stopping at the first error, whether the stream gives it or
     * the write does.
     */
    public static Object channelWriteCsvFromStream(Strand $strand, BString path, Object option,
            StreamValue csvStreamToWrite) {
        // The first element is read before the file is opened, so its header is known. A stream
        // error here returns before the file is touched.
        Object $next = stream_utils.next($strand, csvStreamToWrite);
        if ($next instanceof BError) {
            return $next;
        }
        // An empty stream leaves the row nil. The file is still opened with the given option and
        // then closed, with nothing written to it.
        Object $row = $next == null ? null : ((MapValue) $next).get(StringUtils.fromString("value"));
        Object $headers = null;
        boolean $skipHeaders = false;
        // Only a record as the first row gives a header. string[] rows leave the headers nil and
        // are written as they are.
        if ($row instanceof MapValue) {
            $headers = new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
            for (Object $field : ((MapValue<?, ?>) $row).entrySet()) {
                ((ArrayValue) $headers).append(((Map.Entry<?, ?>) $field).getKey());
            }
            if (TypeChecker.isEqual(option, APPEND.v)) {
                Object $headersFromCSV = file_csv_io.readHeadersFromCsvFile($strand, path);
                if ($headersFromCSV instanceof BError
                        && !TypeChecker.checkIsType($headersFromCSV, FileNotFoundError.get())) {
                    return $headersFromCSV;
                }
                if (!($headersFromCSV instanceof BError)
                        && ((ArrayValue) $headersFromCSV).size() > MINIMUM_HEADER_COUNT.v) {
                    $headers = file_csv_io.validateCsvHeaders($strand, (ArrayValue) $headersFromCSV,
                            (ArrayValue) $headers);
                    if ($headers instanceof BError) {
                        return $headers;
                    }
                    $skipHeaders = true;
                }
            }
        }
        // Comma separated, in the default encoding, with no records skipped.
        Object $csvChannel = open.openWritableCsvFile($strand, path, COMMA.v, DEFAULT_ENCODING.v, 0L,
                option);
        if ($csvChannel instanceof BError) {
            return $csvChannel;
        }
        BObject $objFuncArg$ = (BObject) $csvChannel;
        Object $result = null;
        // The header row goes first, only for records, and not when an appended file already has
        // one.
        if ($headers != null && !$skipHeaders) {
            $result = $objFuncArg$.call($strand, "write", $headers);
        }
        while ($row != null && !($result instanceof BError)) {
            if ($row instanceof MapValue) {
                ArrayValue $fields = new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
                // Every record is read by the first record's keys in header order, so fields it
                // lacks are not written.
                for (long $j = 0; $j < ((ArrayValue) $headers).size(); $j++) {
                    $fields.append(StringUtils.fromString(StringUtils.getStringValue(
                            ((MapValue) $row).get(((ArrayValue) $headers).get($j)))));
                }
                $row = $fields;
            }
            $result = $objFuncArg$.call($strand, "write", $row);
            // After a failed write the stream is not read again.
            $next = $result instanceof BError ? null : stream_utils.next($strand, csvStreamToWrite);
            if ($next instanceof BError) {
                $result = $next;
            }
            $row = $next == null || $next instanceof BError ? null
                    : ((MapValue) $next).get(StringUtils.fromString("value"));
        }
        // The channel is closed in every case; a write or stream error is reported ahead of a
        // close error.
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
     * Default of channelReadCsv's skipHeaders: no header rows are skipped.
     */
    public static long $channelReadCsv_skipHeaders(Strand __strand, Object readableChannel) {
        return 0L;
    }

    /**
     * A CSV channel over any readable channel: a byte channel is read as UTF-8 text, a character
     * channel as it is, both comma separated; a CSV channel is used as it is. The first skipHeaders
     * records are skipped. A text record channel gives an error.
     */
    public static Object getReadableCSVChannel(Strand __strand, Object readableChannel, long skipHeaders) {
        Object $channel = readableChannel;
        // A byte channel is wrapped in a character channel in the default encoding, and then drops
        // into the next check.
        if (TypeChecker.checkIsType($channel, ReadableByteChannel.get())) {
            BObject $characterChannel = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
            $characterChannel.call(__strand, "$init$", $channel, DEFAULT_ENCODING.v);
            $channel = $characterChannel;
        }
        // The byte check has to come first, so the character channel it builds is caught here and
        // wrapped as CSV.
        if (TypeChecker.checkIsType($channel, ReadableCharacterChannel.get())) {
            BObject $csvChannel = new $ReadableCSVChannel(ReadableCSVChannel.get());
            $csvChannel.call(__strand, "$init$", $channel, COMMA.v, skipHeaders);
            return $csvChannel;
        }
        if (TypeChecker.checkIsType($channel, ReadableCSVChannel.get())) {
            ((BObject) $channel).call(__strand, "skipHeaders", skipHeaders);
            return $channel;
        }
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Unsupported channel type"), null, null);
    }

    /**
     * A CSV channel over any writable channel: a byte channel is written as UTF-8 text, a character
     * channel as it is, both comma separated; a CSV channel is used as it is. A text record channel
     * gives an error.
     */
    public static Object getWritableCSVChannel(Strand __strand, Object writableChannel) {
        Object $channel = writableChannel;
        // Same order as for reading: bytes, then characters, then CSV.
        if (TypeChecker.checkIsType($channel, WritableByteChannel.get())) {
            BObject $characterChannel = new $WritableCharacterChannel(WritableCharacterChannel.get());
            $characterChannel.call(__strand, "$init$", $channel, DEFAULT_ENCODING.v);
            $channel = $characterChannel;
        }
        if (TypeChecker.checkIsType($channel, WritableCharacterChannel.get())) {
            BObject $csvChannel = new $WritableCSVChannel(WritableCSVChannel.get());
            $csvChannel.call(__strand, "$init$", $channel, COMMA.v);
            return $csvChannel;
        }
        if (TypeChecker.checkIsType($channel, WritableCSVChannel.get())) {
            return $channel;
        }
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Unsupported channel type"), null, null);
    }
}

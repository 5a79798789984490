package ballerina.io._1;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io._1.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * This class contains the CSV file functions.
 */
public class file_csv_io {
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

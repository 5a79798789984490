package ballerina.io._1;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * This class contains the CSV channel functions.
 */
public class channel_csv_io {
    /**
     * Default of channelReadCsv's skipHeaders: no header rows are skipped.
     */
    public static long $channelReadCsv_skipHeaders(Strand __strand, Object readableChannel) {
        return 0L;
    }
}

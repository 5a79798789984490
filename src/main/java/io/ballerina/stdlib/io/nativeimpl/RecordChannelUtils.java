package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;

/**
 * The native side of the text record channels.
 */
public class RecordChannelUtils {
    private static final String TEXT_RECORD_CHANNELS = "Text record channels and CSV channels";

    private RecordChannelUtils() {
    }

    public static void initRecordChannel(BObject textRecordChannel, BObject characterChannel, BString fieldSeparator,
            BString recordSeparator, BString format) {
        throw new UnsupportedOperationException(TEXT_RECORD_CHANNELS);
    }

    public static Object write(BObject textRecordChannel, BArray textRecord) {
        throw new UnsupportedOperationException(TEXT_RECORD_CHANNELS);
    }

    public static Object close(BObject textRecordChannel) {
        throw new UnsupportedOperationException(TEXT_RECORD_CHANNELS);
    }
}

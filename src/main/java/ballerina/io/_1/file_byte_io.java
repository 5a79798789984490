/*
 * Returns any error from opening the file as the function's result, without calling the channel
 * function. Otherwise the channel function's result is returned unchanged. None of these methods
 * closes the channel itself; that is left to channel_byte_io. The $-prefixed methods supply
 * default argument values: OVERWRITE for the write option and 4096 for the block size.
 */
package ballerina.io._1;

import ballerina.io._1.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * This class contains the module functions that read and write whole files as bytes: each opens the
 * file as a byte channel and hands it to the matching channel function of channel_byte_io.
 */
public class file_byte_io {
    public static Object fileReadBytes(Strand __strand, BString path) {
        Object $channel = open.openReadableFile(__strand, path);
        if ($channel instanceof BError) {
            return $channel;
        }
        // The channel is handed over, not closed here, so closing after the read is the
        // responsibility of channelReadBytes.
        Object channelReadBytes = channel_byte_io.channelReadBytes(__strand, $channel);
        return channelReadBytes;
    }

    /**
     * option OVERWRITE replaces the file's content, APPEND adds to it; a missing file is created.
     */
    public static Object fileWriteBytes(Strand __strand, BString path, ArrayValue content, Object option) {
        // The option is not checked here. openWritableFile receives whatever value the caller
        // passed.
        Object $channel = open.openWritableFile(__strand, path, option);
        if ($channel instanceof BError) {
            return $channel;
        }
        Object channelWriteBytes = channel_byte_io.channelWriteBytes(__strand, $channel, content);
        return channelWriteBytes;
    }

    /**
     * blockSize is not checked here. Zero or negative values reach channelReadBlocksAsStream as
     * given.
     */
    public static Object fileReadBlocksAsStream(Strand __strand, BString path, long blockSize) {
        Object $channel = open.openReadableFile(__strand, path);
        if ($channel instanceof BError) {
            return $channel;
        }
        // The opened channel is passed into the returned stream, so the file stays open after this
        // method returns.
        Object channelReadBlocksAsStream = channel_byte_io.channelReadBlocksAsStream(__strand, $channel,
                blockSize);
        return channelReadBlocksAsStream;
    }

    public static Object fileWriteBlocksFromStream(Strand __strand, BString path, StreamValue byteStream,
            Object option) {
        Object $channel = open.openWritableFile(__strand, path, option);
        if ($channel instanceof BError) {
            return $channel;
        }
        Object channelWriteBlocksFromStream = channel_byte_io.channelWriteBlocksFromStream(__strand,
                $channel, byteStream);
        return channelWriteBlocksFromStream;
    }

    /**
     * Default for fileWriteBytes's option. The parameters are unused and only mirror those that
     * come before option.
     */
    public static BString $fileWriteBytes_option(Strand __strand, BString path, ArrayValue content) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteBlocksFromStream_option(Strand __strand, BString path, StreamValue byteStream) {
        return OVERWRITE.v;
    }

    /**
     * Default block size, used when a caller of fileReadBlocksAsStream gives none.
     */
    public static long $fileReadBlocksAsStream_blockSize(Strand __strand, BString path) {
        return 4096L;
    }
}

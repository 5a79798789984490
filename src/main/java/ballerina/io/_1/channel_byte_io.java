package ballerina.io._1;

import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;

/**
 * This class contains the module functions that read and write whole byte channels: bytes at once,
 * or blocks as a stream. Each takes any readable or writable channel and fails unless it is a byte
 * channel; the channel is closed when the function has used it.
 */
public class channel_byte_io {
    /**
     * Returns every byte of the channel, or the read's error, or else the close error.
     */
    public static Object channelReadBytes(Strand __strand, Object readableChannel) {
        if (TypeChecker.checkIsType(readableChannel, ReadableByteChannel.get())) {
            BObject $channel = (BObject) readableChannel;
            Object $result = $channel.call(__strand, "readAll");
            // The channel is closed even when the read failed; the read's error comes first.
            Object $closeResult = $channel.call(__strand, "close");
            if ($result instanceof BError) {
                return $result;
            }
            if ($closeResult instanceof BError) {
                return $closeResult;
            }
            return $result;
        }
        // A channel of another type is not closed here; the error message names its actual type.
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Expected ReadableByteChannel but found a "
                + TypeChecker.getType(readableChannel)), null, null);
    }

    /**
     * Writes all of content: write returns how many bytes it took from the offset, so it is called
     * again from where it stopped until nothing is left.
     */
    public static Object channelWriteBytes(Strand __strand, Object writableChannel, ArrayValue content) {
        if (TypeChecker.checkIsType(writableChannel, WritableByteChannel.get())) {
            BObject $channel = (BObject) writableChannel;
            long $offset = 0L;
            // With empty content the loop never runs, and the channel is only closed.
            while ($offset < content.size()) {
                Object $written = $channel.call(__strand, "write", content, $offset);
                if ($written instanceof BError) {
                    // On a failed write the close result is dropped, so the caller sees the write
                    // error.
                    $channel.call(__strand, "close");
                    return $written;
                }
                // For example, with 10 bytes, a write that takes 4 and then one that takes 6 moves
                // the offset 0 → 4 → 10 and ends the loop.
                $offset = $offset + (Long) $written;
            }
            Object $closeResult = $channel.call(__strand, "close");
            if ($closeResult instanceof BError) {
                return $closeResult;
            }
            return null;
        }
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Expected WritableByteChannel but found a "
                + TypeChecker.getType(writableChannel)), null, null);
    }

    /**
     * The stream closes the channel when its blocks run out, or when the stream is closed.
     */
    public static Object channelReadBlocksAsStream(Strand __strand, Object readableChannel, long blockSize) {
        if (TypeChecker.checkIsType(readableChannel, ReadableByteChannel.get())) {
            BObject $channel = (BObject) readableChannel;
            // On success the channel is not closed here; from now on the returned stream closes
            // it.
            Object $stream = $channel.call(__strand, "blockStream", blockSize);
            return $stream;
        }
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Expected ReadableByteChannel but found a "
                + TypeChecker.getType(readableChannel)), null, null);
    }

    /**
     * Writes every block the stream gives until it ends; an error from the stream or from a write
     * stops the writing, closes the channel and is returned.
     */
    public static Object channelWriteBlocksFromStream(Strand __strand, Object writableChannel,
            StreamValue byteStream) {
        if (TypeChecker.checkIsType(writableChannel, WritableByteChannel.get())) {
            BObject $channel = (BObject) writableChannel;
            Object $next = stream_utils.next(__strand, byteStream);
            // Each element of the stream is a record whose "value" is one block. Nil at the end,
            // or an error, ends the loop.
            while ($next instanceof BMap) {
                ArrayValue $block = (ArrayValue) ((BMap) $next).get(StringUtils.fromString("value"));
                long $offset = 0L;
                while ($offset < $block.size()) {
                    Object $written = $channel.call(__strand, "write", $block, $offset);
                    if ($written instanceof BError) {
                        $channel.call(__strand, "close");
                        return $written;
                    }
                    // Same partial-write rule as channelWriteBytes: the offset moves by what each
                    // write took, until the block is used up.
                    $offset = $offset + (Long) $written;
                }
                $next = stream_utils.next(__strand, byteStream);
            }
            // Blocks written before the stream failed stay written; only the stream's error is
            // returned.
            if ($next instanceof BError) {
                $channel.call(__strand, "close");
                return $next;
            }
            Object $closeResult = $channel.call(__strand, "close");
            if ($closeResult instanceof BError) {
                return $closeResult;
            }
            return null;
        }
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Expected WritableByteChannel but found a "
                + TypeChecker.getType(writableChannel)), null, null);
    }

    /**
     * Default of channelReadBlocksAsStream's blockSize: blocks of 4096 bytes.
     */
    public static long $channelReadBlocksAsStream_blockSize(Strand __strand, Object readableChannel) {
        return 4096L;
    }
}

package ballerina.io._1;

import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.identifiers.constants.COMMA;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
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

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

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

    /**
     * A CSV channel over any readable channel: a byte channel is read as UTF-8 text, a character
     * channel as it is, both comma separated; a CSV channel is used as it is. The first skipHeaders
     * records are skipped. A text record channel gives an error.
     */
    public static Object getReadableCSVChannel(Strand __strand, Object readableChannel, long skipHeaders) {
        Object $channel = readableChannel;
        if (TypeChecker.checkIsType($channel, ReadableByteChannel.get())) {
            BObject $characterChannel = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
            $characterChannel.call(__strand, "$init$", $channel, DEFAULT_ENCODING.v);
            $channel = $characterChannel;
        }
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

package ballerina.io._1;

import ballerina.io._1.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * This class contains the text file functions. Each opens the file as a byte channel and hands it
 * to the matching function of channel_string_io; a file that cannot be opened gives its error.
 */
public class file_string_io {
    public static Object fileReadString(Strand $strand, BString path) {
        Object $byteChannel = ((Object) (open.openReadableFile($strand, path)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelReadString = ((Object) (channel_string_io.channelReadString($strand, $byteChannel)));
        return channelReadString;
    }

    /**
     * Writes the content to the file; OVERWRITE replaces what the file held, APPEND adds to it.
     */
    public static Object fileWriteString(Strand $strand, BString path, BString content, Object option) {
        Object $byteChannel = ((Object) (open.openWritableFile($strand, path, option)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteString = ((Object) (channel_string_io.channelWriteString($strand, $byteChannel, content)));
        return channelWriteString;
    }

    public static Object fileReadLines(Strand $strand, BString path) {
        Object $byteChannel = ((Object) (open.openReadableFile($strand, path)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelReadLines = ((Object) (channel_string_io.channelReadLines($strand, $byteChannel)));
        return channelReadLines;
    }

    public static Object fileWriteLines(Strand $strand, BString path, ArrayValue content, Object option) {
        Object $byteChannel = ((Object) (open.openWritableFile($strand, path, option)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteLines = ((Object) (channel_string_io.channelWriteLines($strand, $byteChannel, content)));
        return channelWriteLines;
    }

    public static Object fileReadLinesAsStream(Strand $strand, BString path) {
        Object $byteChannel = ((Object) (open.openReadableFile($strand, path)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelReadLinesAsStream = ((Object) (channel_string_io.channelReadLinesAsStream($strand,
                $byteChannel)));
        return channelReadLinesAsStream;
    }

    public static Object fileWriteLinesFromStream(Strand $strand, BString path, StreamValue lineStream,
            Object option) {
        Object $byteChannel = ((Object) (open.openWritableFile($strand, path, option)));
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteLinesFromStream = ((Object) (channel_string_io.channelWriteLinesFromStream($strand,
                $byteChannel, lineStream)));
        return channelWriteLinesFromStream;
    }

    /**
     * Default of fileWriteString's option: the file is overwritten. The other write functions below
     * have the same default.
     */
    public static BString $fileWriteString_option(Strand __strand, BString path, BString content) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteLines_option(Strand __strand, BString path, ArrayValue content) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteLinesFromStream_option(Strand __strand, BString path, StreamValue lineStream) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteXml_fileWriteOption(Strand __strand, BString path, XmlValue content) {
        return OVERWRITE.v;
    }
}

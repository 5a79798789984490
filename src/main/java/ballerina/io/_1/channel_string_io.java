/*
 * Each channelRead and channelWrite function first resolves a character channel through
 * getReadableCharacterChannel or getWritableCharacterChannel. If that lookup fails, its error is
 * returned unchanged. Otherwise the function makes its read or write calls and then, except for
 * the line-stream reader, calls close before it looks at any result. Results are merged in a fixed
 * order: an error from reading or writing wins, then an error from close, then the value read (or
 * nil for writers).
 */
package ballerina.io._1;

import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$WritableCharacterChannel;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * This class contains the text functions over channels. Each takes a byte channel, or a character
 * channel, reads or writes through a character channel over it, and closes it, except the line
 * stream, which closes it when its lines end.
 */
public class channel_string_io {
    public static Object channelReadString(Strand $strand, Object readableChannel) {
        // The close below acts on whatever this returns: the argument itself when it is already a
        // character channel, otherwise the new wrapper built over it.
        Object $characterChannel = getReadableCharacterChannel($strand, readableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Close is called before either result is examined, so the channel is released even when
        // readString failed.
        Object $result = $objFuncArg$.call($strand, "readString");
        Object $closeResult = $objFuncArg$.call($strand, "close");
        // A failed read is reported before a failed close.
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        // The string read; the nil from a successful close is dropped.
        return $result;
    }

    public static Object channelWriteString(Strand $strand, Object writableChannel, BString content) {
        Object $characterChannel = getWritableCharacterChannel($strand, writableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // A single write call starting at offset 0; its result is only checked for an error, so a
        // successful write yields nil.
        Object $result = $objFuncArg$.call($strand, "write", content, 0L);
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return null;
    }

    public static Object channelReadLines(Strand $strand, Object readableChannel) {
        Object $characterChannel = getReadableCharacterChannel($strand, readableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Same close-then-compare order as channelReadString, with the array of lines as the
        // success value.
        Object $result = $objFuncArg$.call($strand, "readAllLines");
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return $result;
    }

    /**
     * Writes each line followed by a newline, stopping at the first error.
     */
    public static Object channelWriteLines(Strand $strand, Object writableChannel, ArrayValue content) {
        Object $characterChannel = getWritableCharacterChannel($strand, writableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Starts as nil so the guard passes on the first pass; with an empty array no line is
        // written, but the channel is still closed.
        Object $result = null;
        // The guard looks at the previous write before each next one: with lines a, b, c where b
        // fails, c is never written and b's error is returned after close.
        for (long $i = 0; $i < content.size() && !($result instanceof BError); $i++) {
            // Each element is cast to BString, so the array must hold only strings.
            $result = $objFuncArg$.call($strand, "writeLine", (BString) content.get($i));
        }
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
     * The lines of the channel as a stream; the channel stays open until the stream ends or is
     * closed.
     */
    public static Object channelReadLinesAsStream(Strand $strand, Object readableChannel) {
        Object $characterChannel = getReadableCharacterChannel($strand, readableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Whatever lineStream gives back, stream or error, is passed on unchanged and nothing is
        // closed here.
        Object lineStream = $objFuncArg$.call($strand, "lineStream");
        return lineStream;
    }

    /**
     * Writes each line of the stream followed by a newline, stopping at the first error, whether the
     * stream gives it or the write does.
     */
    public static Object channelWriteLinesFromStream(Strand $strand, Object writableChannel, StreamValue lineStream) {
        Object $characterChannel = getWritableCharacterChannel($strand, writableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Holds the latest writeLine result; it stays nil when the stream is empty.
        Object $result = null;
        // The loop runs only while next yields a record; a nil ends it as exhaustion and an error
        // ends it as failure.
        Object $next = stream_utils.next($strand, lineStream);
        while ($next != null && !($next instanceof BError)) {
            // The record's value field is cast to BString, so the stream must give string lines.
            BString $line = (BString) ((MapValue) $next).get(StringUtils.fromString("value"));
            $result = $objFuncArg$.call($strand, "writeLine", $line);
            // After a failed write, $next is forced to nil so the loop ends without pulling
            // another line. Since nil is not an error, the check below leaves the write's error in
            // $result.
            $next = $result instanceof BError ? null : stream_utils.next($strand, lineStream);
        }
        // A stream error replaces $result. This only happens when no write failed, because a
        // failed write sets $next to nil.
        if ($next instanceof BError) {
            $result = $next;
        }
        // Reached after a stream error, a write error or a normal end alike, so the channel is
        // closed on every path past the lookup.
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return null;
    }

    public static Object channelReadJson(Strand $strand, Object readableChannel) {
        Object $characterChannel = getReadableCharacterChannel($strand, readableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // Same close-then-compare order as the other readers, with the parsed JSON value as the
        // success value.
        Object $result = $objFuncArg$.call($strand, "readJson");
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return $result;
    }

    public static Object channelWriteJson(Strand $strand, Object writableChannel, Object content) {
        Object $characterChannel = getWritableCharacterChannel($strand, writableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // One writeJson call; its result matters only if it is an error.
        Object $result = $objFuncArg$.call($strand, "writeJson", content);
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return null;
    }

    public static Object channelReadXml(Strand $strand, Object readableChannel) {
        Object $characterChannel = getReadableCharacterChannel($strand, readableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        Object $result = $objFuncArg$.call($strand, "readXml");
        Object $closeResult = $objFuncArg$.call($strand, "close");
        if ($result instanceof BError) {
            return $result;
        }
        if ($closeResult instanceof BError) {
            return $closeResult;
        }
        return $result;
    }

    /**
     * Writes the xml value, after the DOCTYPE declaration that the xmlDoctype gives when it is not
     * nil.
     */
    public static Object channelWriteXml(Strand $strand, Object writableChannel, XmlValue content,
            Object xmlDoctype) {
        Object $characterChannel = getWritableCharacterChannel($strand, writableChannel);
        if ($characterChannel instanceof BError) {
            return $characterChannel;
        }
        BObject $objFuncArg$ = (BObject) $characterChannel;
        // xmlDoctype is passed through as given; its default is nil, from
        // $channelWriteXml_xmlDoctype.
        Object $result = $objFuncArg$.call($strand, "writeXml", content, xmlDoctype);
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
     * The channel itself when it is a character channel; a new one in the default encoding over it
     * when it is a byte channel.
     */
    public static Object getReadableCharacterChannel(Strand $strand, Object readableChannel) {
        // The character-channel test comes first and returns the argument unwrapped, so a caller's
        // later close acts on the caller's own object.
        if (TypeChecker.checkIsType(readableChannel, ReadableCharacterChannel.get())) {
            return readableChannel;
        }
        if (TypeChecker.checkIsType(readableChannel, ReadableByteChannel.get())) {
            // A new wrapper is built from the type descriptor, and its $init$ must run with the
            // byte channel and DEFAULT_ENCODING.v before any read is made on it.
            BObject $objVal$ = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
            $objVal$.call($strand, "$init$", (BObject) readableChannel, DEFAULT_ENCODING.v);
            return $objVal$;
        }
        // Neither type matched: a GenericError naming the actual type is returned rather than
        // thrown, and each caller passes it straight back.
        return new ErrorValue(GenericError.get(), StringUtils.fromString(
                "Expected ReadableByteChannel/ReadableCharacterChannel but found " + TypeChecker.getType(
                        readableChannel)), null, null);
    }

    /**
     * The channel itself when it is a character channel; a new one in the default encoding over it
     * when it is a byte channel.
     */
    public static Object getWritableCharacterChannel(Strand $strand, Object writableChannel) {
        if (TypeChecker.checkIsType(writableChannel, WritableCharacterChannel.get())) {
            return writableChannel;
        }
        if (TypeChecker.checkIsType(writableChannel, WritableByteChannel.get())) {
            // Built the same way as the readable wrapper, with $init$ called before any write.
            BObject $objVal$ = new $WritableCharacterChannel(WritableCharacterChannel.get());
            $objVal$.call($strand, "$init$", (BObject) writableChannel, DEFAULT_ENCODING.v);
            return $objVal$;
        }
        // Returned, not thrown; the writers return it without attempting a close.
        return new ErrorValue(GenericError.get(), StringUtils.fromString(
                "Expected WritableByteChannel/WritableCharacterChannel but found " + TypeChecker.getType(
                        writableChannel)), null, null);
    }

    /**
     * Default of channelWriteXml's xmlDoctype: nil, so no DOCTYPE is written.
     */
    public static Object $channelWriteXml_xmlDoctype(Strand __strand, Object writableChannel, XmlValue content) {
        // Takes the same leading parameters as channelWriteXml and ignores them.
        return null;
    }
}

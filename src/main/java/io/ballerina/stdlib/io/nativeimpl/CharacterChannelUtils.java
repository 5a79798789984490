package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.nio.channels.Channel;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The native side of the character channels: decodes and encodes text in the channel's charset over
 * the Java channel that its byte channel keeps under IOUtils.BYTE_CHANNEL_NAME. A character channel
 * object keeps its CharacterChannel under CHARACTER_CHANNEL_NAME.
 */
public class CharacterChannelUtils {
    public static final String CHARACTER_CHANNEL_NAME = "character_channel";

    private CharacterChannelUtils() {
    }

    /**
     * An encoding name Java cannot parse or does not support is thrown as a GenericError, not
     * returned. The character channel wraps the same Java channel as the byte channel, so the two
     * share one position in the stream.
     */
    public static void initCharacterChannel(BObject characterChannel, BObject byteChannel, BString encoding) {
        Charset charset;
        try {
            charset = Charset.forName(encoding.getValue());
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
            throw (ErrorValue) IOUtils.createError("GenericError", "unsupported encoding: " + encoding.getValue());
        }
        characterChannel.addNativeData(CHARACTER_CHANNEL_NAME,
                new CharacterChannel((Channel) byteChannel.getNativeData(IOUtils.BYTE_CHANNEL_NAME), charset));
    }

    /**
     * Reads up to numberOfChars characters; an EofError when the channel has none left.
     */
    public static Object read(BObject characterChannel, long numberOfChars) {
        // Zero or a negative count is an error rather than an empty string, so an empty result can
        // only mean the end of the channel.
        if (numberOfChars <= 0) {
            return IOUtils.createError("GenericError",
                    "the number of characters to read must be positive: " + numberOfChars);
        }
        try {
            BufferedReader reader = getChannel(characterChannel).reader();
            StringBuilder content = new StringBuilder();
            long count = 0;
            int c;
            // Reading one char at a time stops after exactly numberOfChars characters and leaves
            // the rest in the shared reader for the next call. For 2 over 'a', a surrogate pair
            // and 'b', the count goes 1, 1, 2 and the result is 'a' and the pair.
            while (count < numberOfChars && (c = reader.read()) != -1) {
                content.append((char) c);
                // the two halves of a surrogate pair make one character
                if (!Character.isHighSurrogate((char) c)) {
                    count++;
                }
            }
            // With a positive count, nothing appended means the first read already met the end.
            if (content.length() == 0) {
                return IOUtils.createEoFError();
            }
            return StringUtils.fromString(content.toString());
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * All the characters left in the channel; empty when none are left.
     */
    public static Object readString(BObject characterChannel) {
        try {
            BufferedReader reader = getChannel(characterChannel).reader();
            StringBuilder content = new StringBuilder();
            // Reads in blocks of 8192 chars until the end; the whole rest of the channel is held
            // in memory at once.
            char[] buffer = new char[8192];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                content.append(buffer, 0, count);
            }
            return StringUtils.fromString(content.toString());
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readAllLines(BObject characterChannel) {
        try {
            BufferedReader reader = getChannel(characterChannel).reader();
            List<BString> lines = new ArrayList<>();
            String line;
            // readLine ends a line at "\n", "\r" or "\r\n" and drops the terminator. A last line
            // with no terminator still counts, and an empty channel gives an empty array.
            while ((line = reader.readLine()) != null) {
                lines.add(StringUtils.fromString(line));
            }
            return new ArrayValueImpl(lines.toArray(new BString[0]));
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The next line of a line stream, without its line terminator; an EofError after the last one.
     */
    public static Object readLine(BObject characterChannel) {
        try {
            // The same buffered reader serves every read, so a line picks up where read or an
            // earlier readLine stopped.
            String line = getChannel(characterChannel).reader().readLine();
            return line == null ? IOUtils.createEoFError() : StringUtils.fromString(line);
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * The json value of the text left in the channel; an error when the text is not JSON.
     */
    public static Object readJson(BObject characterChannel) {
        // The whole rest of the channel is consumed before parsing. A read error passes through
        // unchanged, and a parse failure becomes a GenericError with the parser's message.
        Object content = readString(characterChannel);
        if (content instanceof BError) {
            return content;
        }
        try {
            return JsonUtils.parse(((BString) content).getValue());
        } catch (ErrorValue e) {
            return IOUtils.createError("GenericError", e.getMessage());
        }
    }

    /**
     * The xml value of the text left in the channel; an error when the text is not XML.
     */
    public static Object readXml(BObject characterChannel) {
        Object content = readString(characterChannel);
        if (content instanceof BError) {
            return content;
        }
        try {
            return XmlValue.parse(((BString) content).getValue());
        } catch (ErrorValue e) {
            return IOUtils.createError("GenericError", e.getMessage());
        }
    }

    /**
     * The value of a key of the properties the channel holds, or defaultValue when the key is absent.
     * The properties are read from the channel once and kept for later calls.
     */
    public static Object readProperty(BObject characterChannel, BString key, BString defaultValue) {
        try {
            String value = getChannel(characterChannel).properties().get(key.getValue());
            return value == null ? defaultValue : StringUtils.fromString(value);
        } catch (IOException | IllegalArgumentException e) {
            return IOUtils.createError(e);
        }
    }

    public static Object readAllProperties(BObject characterChannel) {
        try {
            // A map<string> whose entries follow the order of the file.
            MapValueImpl<BString, Object> properties = new MapValueImpl<>(
                    new BMapType(PredefinedTypes.TYPE_STRING, false));
            for (Map.Entry<String, String> property : getChannel(characterChannel).properties().entrySet()) {
                properties.put(StringUtils.fromString(property.getKey()), StringUtils.fromString(property.getValue()));
            }
            return properties;
        } catch (IOException | IllegalArgumentException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Writes the content from startOffset on and returns the number of characters written.
     */
    public static Object write(BObject characterChannel, BString content, long startOffset) {
        String text = content.getValue();
        // the offset and the count are in characters; a surrogate pair is one character
        int length = text.codePointCount(0, text.length());
        if (startOffset < 0 || startOffset > length) {
            return IOUtils.createError("GenericError", "offset out of the content: " + startOffset);
        }
        Object written = writeText(characterChannel, text.substring(text.offsetByCodePoints(0, (int) startOffset)));
        // The count is in characters, not bytes.
        return written instanceof BError ? written : length - startOffset;
    }

    /**
     * Writes the properties in the properties file format, with the comment as its first line.
     */
    public static Object writeProperties(BObject characterChannel, BMap<?, ?> properties, BString comment) {
        Properties content = new Properties();
        for (Map.Entry<?, ?> property : properties.entrySet()) {
            content.setProperty(StringUtils.getStringValue(property.getKey()),
                    StringUtils.getStringValue(property.getValue()));
        }
        try {
            Writer writer = getChannel(characterChannel).writer();
            // An empty comment writes no comment line. Properties.store still writes a timestamp
            // comment line and escapes keys and values as the properties format requires.
            content.store(writer, comment.getValue().isEmpty() ? null : comment.getValue());
            // The writer encodes into its own buffer; without the flush the bytes would not reach
            // the channel until close.
            writer.flush();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Writes the json value as JSON text.
     */
    public static Object writeJson(BObject characterChannel, Object content) {
        return writeText(characterChannel, JsonUtils.toJsonString(content));
    }

    /**
     * Writes the xml value, after the DOCTYPE declaration on a line of its own when there is one.
     */
    public static Object writeXml(BObject characterChannel, XmlValue content, BString doctype) {
        // An empty doctype adds nothing; otherwise it is followed by "\n" before the XML.
        String declaration = doctype.getValue().isEmpty() ? "" : doctype.getValue() + "\n";
        return writeText(characterChannel, declaration + content.toString());
    }

    /**
     * Each call writes and flushes the whole text but leaves the writer open, so later writes
     * continue on the same stream.
     */
    private static Object writeText(BObject characterChannel, String text) {
        try {
            Writer writer = getChannel(characterChannel).writer();
            writer.write(text);
            writer.flush();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Closes the channel and the Java channel under it.
     */
    public static Object close(BObject characterChannel) {
        try {
            getChannel(characterChannel).close();
            return null;
        } catch (IOException e) {
            return IOUtils.createError(e);
        }
    }

    /**
     * Closes the reader of a line stream, and with it the channel.
     */
    public static Object closeBufferedReader(BObject characterChannel) {
        // The line stream reads through the channel's shared reader, so closing it is the same as
        // closing the channel.
        return close(characterChannel);
    }

    private static CharacterChannel getChannel(BObject characterChannel) {
        return (CharacterChannel) characterChannel.getNativeData(CHARACTER_CHANNEL_NAME);
    }

    /**
     * A Java channel with the charset its text is in; the reader, the writer and the properties are
     * made the first time they are needed.
     */
    private static class CharacterChannel {
        private final Channel channel;
        private final Charset charset;
        private BufferedReader reader;
        private Writer writer;
        private Map<String, String> properties;

        CharacterChannel(Channel channel, Charset charset) {
            this.channel = channel;
            this.charset = charset;
        }

        /**
         * One reader for the channel's life: it reads ahead of what callers take, and a second
         * reader would lose those bytes. A fresh decoder reports malformed input, so bad bytes
         * surface as an IOException and come back as an error. The -1 asks for the default buffer
         * size.
         */
        BufferedReader reader() {
            if (reader == null) {
                reader = new BufferedReader(
                        Channels.newReader((ReadableByteChannel) channel, charset.newDecoder(), -1));
            }
            return reader;
        }

        Writer writer() {
            // Made once, like the reader. A fresh encoder reports unmappable characters as an
            // IOException.
            if (writer == null) {
                writer = Channels.newWriter((WritableByteChannel) channel, charset.newEncoder(), -1);
            }
            return writer;
        }

        /**
         * The properties in the channel, in the order the file gives them.
         */
        Map<String, String> properties() throws IOException {
            if (properties == null) {
                Map<String, String> loaded = new LinkedHashMap<>();
                // Properties keeps no order, so put is overridden to copy each entry into a
                // LinkedHashMap as load adds it. A repeated key keeps its first position and takes
                // the last value. Loading consumes the rest of the shared reader.
                new Properties() {
                    @Override
                    public synchronized Object put(Object key, Object value) {
                        loaded.put((String) key, (String) value);
                        return super.put(key, value);
                    }
                }.load(reader());
                properties = loaded;
            }
            return properties;
        }

        /**
         * Closing the writer or the reader also closes the Java channel beneath it, so only one is
         * closed. The writer goes first so its buffered bytes are flushed; with neither made, the
         * Java channel is closed directly.
         */
        void close() throws IOException {
            if (writer != null) {
                writer.close();
            } else if (reader != null) {
                reader.close();
            } else {
                channel.close();
            }
        }
    }
}

/*
 * Read functions open the path with openReadableFile. Write functions use openWritableFile and
 * pass the caller's option through unchecked, except fileWriteJson, which has no option and always
 * uses OVERWRITE. fileWriteXml is the only function that checks its arguments first. It reads
 * xmlEntityType and doctype from the options map and may return a ConfigurationError, and in that
 * case the file is never opened. The $-prefixed methods give each option's default, and every one
 * is OVERWRITE.
 */
package ballerina.io._1;

import ballerina.io._1.constants.type_ref_types.ConfigurationError;
import ballerina.io._1.identifiers.constants.APPEND;
import ballerina.io._1.identifiers.constants.EXTERNAL_PARSED_ENTITY;
import ballerina.io._1.identifiers.constants.OVERWRITE;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * This class contains the text file functions. Each opens the file as a byte channel and hands it
 * to the matching function of channel_string_io; a file that cannot be opened gives its error.
 */
public class file_string_io {
    public static Object fileReadString(Strand $strand, BString path) {
        Object $byteChannel = open.openReadableFile($strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        // The channel is handed over and not closed in this method, so closing after the read
        // belongs to channelReadString.
        Object channelReadString = channel_string_io.channelReadString($strand, $byteChannel);
        return channelReadString;
    }

    /**
     * Writes the content to the file; OVERWRITE replaces what the file held, APPEND adds to it.
     */
    public static Object fileWriteString(Strand $strand, BString path, BString content, Object option) {
        // The option is not validated here. openWritableFile receives it exactly as the caller
        // passed it.
        Object $byteChannel = open.openWritableFile($strand, path, option);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteString = channel_string_io.channelWriteString($strand, $byteChannel, content);
        return channelWriteString;
    }

    public static Object fileReadLines(Strand $strand, BString path) {
        Object $byteChannel = open.openReadableFile($strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        // Splitting into lines and closing the channel both belong to channelReadLines; this
        // method only forwards the channel.
        Object channelReadLines = channel_string_io.channelReadLines($strand, $byteChannel);
        return channelReadLines;
    }

    public static Object fileWriteLines(Strand $strand, BString path, ArrayValue content, Object option) {
        Object $byteChannel = open.openWritableFile($strand, path, option);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteLines = channel_string_io.channelWriteLines($strand, $byteChannel, content);
        return channelWriteLines;
    }

    public static Object fileReadLinesAsStream(Strand $strand, BString path) {
        Object $byteChannel = open.openReadableFile($strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        // The opened channel goes into the returned line stream, so the file stays open after this
        // method returns.
        Object channelReadLinesAsStream = channel_string_io.channelReadLinesAsStream($strand,
                $byteChannel);
        return channelReadLinesAsStream;
    }

    public static Object fileWriteLinesFromStream(Strand $strand, BString path, StreamValue lineStream,
            Object option) {
        // Opened before the stream is read, so an open failure is returned without consuming any
        // element of lineStream.
        Object $byteChannel = open.openWritableFile($strand, path, option);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteLinesFromStream = channel_string_io.channelWriteLinesFromStream($strand,
                $byteChannel, lineStream);
        return channelWriteLinesFromStream;
    }

    public static Object fileReadJson(Strand $strand, BString path) {
        Object $byteChannel = open.openReadableFile($strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelReadJson = channel_string_io.channelReadJson($strand, $byteChannel);
        return channelReadJson;
    }

    /**
     * Writes the json value as the whole content of the file.
     */
    public static Object fileWriteJson(Strand $strand, BString path, Object content) {
        // There is no option parameter. OVERWRITE is passed so that a second call replaces the
        // first call's JSON instead of following it.
        Object $byteChannel = open.openWritableFile($strand, path, OVERWRITE.v);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelWriteJson = channel_string_io.channelWriteJson($strand, $byteChannel, content);
        return channelWriteJson;
    }

    public static Object fileReadXml(Strand $strand, BString path) {
        Object $byteChannel = open.openReadableFile($strand, path);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        Object channelReadXml = channel_string_io.channelReadXml($strand, $byteChannel);
        return channelReadXml;
    }

    /**
     * Writes the xml value as a DOCUMENT_ENTITY, with the options' doctype when there is one, or as
     * an EXTERNAL_PARSED_ENTITY, which has no doctype. A document is a whole file, so it is not
     * appended to one; both of these give a ConfigurationError before the file is opened.
     */
    public static Object fileWriteXml(Strand $strand, BString path, XmlValue content, Object fileWriteOption,
            MapValue xmlOptions) {
        // Both values are read once, before any check. doctype is used by both branches below and
        // is also the argument given to channelWriteXml.
        Object $xmlEntityType = xmlOptions.get(StringUtils.fromString("xmlEntityType"));
        Object $doctype = xmlOptions.get(StringUtils.fromString("doctype"));
        // isEqual compares the string values. Any other entity type, including a missing one,
        // takes the DOCUMENT_ENTITY path in the else branch.
        if (TypeChecker.isEqual($xmlEntityType, EXTERNAL_PARSED_ENTITY.v)) {
            // For example, xmlEntityType EXTERNAL_PARSED_ENTITY together with a doctype returns
            // this error straight away, before the file is opened.
            if ($doctype != null) {
                return new ErrorValue(ConfigurationError.get(), StringUtils.fromString(
                        "a doctype cannot be written with the EXTERNAL_PARSED_ENTITY xml entity type"), null, null);
            }
        } else if (TypeChecker.isEqual(fileWriteOption, APPEND.v)) {
            // Reached only on the document path when the option equals APPEND. OVERWRITE, or any
            // other option value, goes on to opening.
            return new ErrorValue(ConfigurationError.get(), StringUtils.fromString(
                    "a DOCUMENT_ENTITY cannot be appended to a file; use the EXTERNAL_PARSED_ENTITY xml entity type"),
                    null, null);
        }
        // Opened only after both checks, so a call rejected above never opens the file.
        Object $byteChannel = open.openWritableFile($strand, path, fileWriteOption);
        if ($byteChannel instanceof BError) {
            return $byteChannel;
        }
        // On the EXTERNAL_PARSED_ENTITY path the check above has made doctype null, so no doctype
        // reaches channelWriteXml there.
        Object channelWriteXml = channel_string_io.channelWriteXml($strand, $byteChannel, content,
                $doctype);
        return channelWriteXml;
    }

    /**
     * Default of fileWriteString's option: the file is overwritten. The other write functions below
     * have the same default.
     */
    public static BString $fileWriteString_option(Strand __strand, BString path, BString content) {
        return OVERWRITE.v;
    }

    /**
     * Default of fileWriteLines's option, so the written lines replace the file's content unless
     * APPEND is given.
     */
    public static BString $fileWriteLines_option(Strand __strand, BString path, ArrayValue content) {
        return OVERWRITE.v;
    }

    public static BString $fileWriteLinesFromStream_option(Strand __strand, BString path, StreamValue lineStream) {
        return OVERWRITE.v;
    }

    /**
     * Default of fileWriteXml's option. With it, the APPEND check in fileWriteXml never fails,
     * whatever entity type is chosen.
     */
    public static BString $fileWriteXml_fileWriteOption(Strand __strand, BString path, XmlValue content) {
        return OVERWRITE.v;
    }
}

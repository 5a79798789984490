/*
 * Adapts a set of static functions to one calling shape. Each public method takes an Object[]
 * whose first element is the Strand the call runs on, casts the following elements to the types
 * its target expects, and returns the target's result unchanged. The targets include XML write
 * options and doctype fields; text record, data, CSV and character channels; the string reader;
 * and the open, read and file or channel IO functions. The class keeps no state, so calls can come
 * in any order. The only contract is the array's length and the types of its elements.
 */
package ballerina.io._1.lambdas;

import ballerina.io._1.channel_byte_io;
import ballerina.io._1.channel_csv_io;
import ballerina.io._1.channel_string_io;
import ballerina.io._1.file_byte_io;
import ballerina.io._1.file_csv_io;
import ballerina.io._1.file_string_io;
import ballerina.io._1.functions.$generated0;
import ballerina.io._1.open;
import ballerina.io._1.read;
import ballerina.io._1.readable_character_channel;
import ballerina.io._1.readable_csv_channel;
import ballerina.io._1.readable_data_channel;
import ballerina.io._1.readable_record_channel;
import ballerina.io._1.string_reader;
import ballerina.io._1.writable_character_channel;
import ballerina.io._1.writable_csv_channel;
import ballerina.io._1.writable_data_channel;
import ballerina.io._1.writable_record_channel;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Holds only static adapters with the signature Object(Object[]). A wrong element type fails with
 * ClassCastException, and a too-short array fails with ArrayIndexOutOfBoundsException, both while
 * the arguments are built and before the target runs. A null element passes any cast and reaches
 * the target as null. Elements past those an adapter reads are ignored.
 */
public class Lambdas {

    /**
     * Private so the class cannot be instantiated; every member is reached statically.
     */
    private Lambdas() {
    }

    /**
     * Needs an array of at least one element, the Strand. This adapter and the four XML options
     * and doctype adapters after it read nothing else.
     */
    public static Object xmlWriteOptionsDoctype(Object[] input) {
        return $generated0.$XmlWriteOptions_$r$XmlWriteOptions$r$doctype((Strand) input[0]);
    }

    public static Object xmlWriteOptionsXmlEntityType(Object[] input) {
        return $generated0.$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType((Strand) input[0]);
    }

    public static Object xmlDoctypeInternalSubset(Object[] input) {
        return $generated0.$XmlDoctype_$r$XmlDoctype$r$internalSubset((Strand) input[0]);
    }

    public static Object xmlDoctypePublic(Object[] input) {
        return $generated0.$XmlDoctype_$r$XmlDoctype$r$public((Strand) input[0]);
    }

    public static Object xmlDoctypeSystem(Object[] input) {
        return $generated0.$XmlDoctype_$r$XmlDoctype$r$system((Strand) input[0]);
    }

    /**
     * The fmt, rs and fs variants shrink by one argument each. fmt reads input[0] to input[3]
     * (Strand, BObject and two BStrings), rs drops the last BString, and fs passes only the Strand
     * and the BObject.
     */
    public static Object writableTextRecordChannelObjectInitFmt(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt(
                (Strand) input[0], (BObject) input[1], (BString) input[2], (BString) input[3]);
    }

    public static Object writableTextRecordChannelObjectInitRs(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_WritableTextRecordChannel_init_rs(
                (Strand) input[0], (BObject) input[1], (BString) input[2]);
    }

    public static Object writableTextRecordChannelObjectInitFs(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_WritableTextRecordChannel_init_fs(
                (Strand) input[0], (BObject) input[1]);
    }

    /**
     * Targets the $init$-named functions with the same four, three and two element layouts as the
     * three adapters above.
     */
    public static Object writableTextRecordChannelNewFmt(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_$init$_fmt(
                (Strand) input[0], (BObject) input[1], (BString) input[2], (BString) input[3]);
    }

    public static Object writableTextRecordChannelNewRs(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_$init$_rs(
                (Strand) input[0], (BObject) input[1], (BString) input[2]);
    }

    public static Object writableTextRecordChannelNewFs(Object[] input) {
        return writable_record_channel.$WritableTextRecordChannel_$init$_fs(
                (Strand) input[0], (BObject) input[1]);
    }

    /**
     * Expects the Strand and a BObject; the object is handed on without being inspected. The
     * $init$ adapter below uses the same two-element layout.
     */
    public static Object writableDataChannelObjectInitBOrder(Object[] input) {
        return writable_data_channel.$WritableDataChannel_WritableDataChannel_init_bOrder(
                (Strand) input[0], (BObject) input[1]);
    }

    public static Object writableDataChannelInitBOrder(Object[] input) {
        return writable_data_channel.$WritableDataChannel_$init$_bOrder((Strand) input[0],
                (BObject) input[1]);
    }

    /**
     * Same two-element Strand and BObject layout as the data channel adapters.
     */
    public static Object writableCSVChannelObjectInitFs(Object[] input) {
        return writable_csv_channel.$WritableCSVChannel_WritableCSVChannel_init_fs((Strand) input[0],
                (BObject) input[1]);
    }

    public static Object writableCSVChannelInitFs(Object[] input) {
        return writable_csv_channel.$WritableCSVChannel_$init$_fs((Strand) input[0], (BObject) input[1]);
    }

    /**
     * input[1] must already be an XmlValue; a BString or any other value fails the cast rather
     * than being converted.
     */
    public static Object writableCharacterChannelWriteXmlXmlDoctype(Object[] input) {
        return writable_character_channel.$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype(
                (Strand) input[0], (XmlValue) input[1]);
    }

    /**
     * Both StringReader adapters take the Strand and exactly one BString.
     */
    public static Object stringReaderObjectInitEncoding(Object[] input) {
        return string_reader.$StringReader_StringReader_init_encoding((Strand) input[0], (BString) input[1]);
    }

    public static Object stringReaderInitEncoding(Object[] input) {
        return string_reader.$StringReader_$init$_encoding((Strand) input[0], (BString) input[1]);
    }

    /**
     * Uses the same fmt, rs and fs layouts as the writable record channel adapters: four, three
     * and two elements, with input[1] always cast to BObject.
     */
    public static Object readableTextRecordChannelObjectInitFmt(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt((Strand)
                input[0], (BObject) input[1], (BString) input[2], (BString) input[3]);
    }

    public static Object readableTextRecordChannelObjectInitRs(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs((Strand)
                input[0], (BObject) input[1], (BString) input[2]);
    }

    public static Object readableTextRecordChannelObjectInitFs(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs((Strand)
                input[0], (BObject) input[1]);
    }

    public static Object readableTextRecordChannelInitFmt(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_$init$_fmt((Strand)
                input[0], (BObject) input[1], (BString) input[2], (BString) input[3]);
    }

    public static Object readableTextRecordChannelInitRs(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_$init$_rs((Strand)
                input[0], (BObject) input[1], (BString) input[2]);
    }

    public static Object readableTextRecordChannelInitFs(Object[] input) {
        return readable_record_channel.$ReadableTextRecordChannel_$init$_fs(
                (Strand) input[0], (BObject) input[1]);
    }

    /**
     * The readable data channel adapters mirror the writable ones: Strand plus one BObject.
     */
    public static Object readableDataChannelObjectInitBOrder(Object[] input) {
        return readable_data_channel.$ReadableDataChannel_ReadableDataChannel_init_bOrder(
                (Strand) input[0], (BObject) input[1]);
    }

    public static Object readableDataChannelInitBOrder(Object[] input) {
        return readable_data_channel.$ReadableDataChannel_$init$_bOrder((Strand) input[0],
                (BObject) input[1]);
    }

    /**
     * input[2] is passed on as a plain Object with no cast, so the target receives whatever the
     * caller placed there. Only input[0] and input[1] are checked here.
     */
    public static Object readableCSVChannelObjectInitNHeaders(Object[] input) {
        return readable_csv_channel.$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders(
                (Strand) input[0], (BObject) input[1], input[2]);
    }

    public static Object readableCSVChannelObjectInitFs(Object[] input) {
        return readable_csv_channel.$ReadableCSVChannel_ReadableCSVChannel_init_fs((Strand) input[0],
                (BObject) input[1]);
    }

    public static Object readableCSVChannelInitNHeaders(Object[] input) {
        return readable_csv_channel.$ReadableCSVChannel_$init$_nHeaders(
                (Strand) input[0], (BObject) input[1], input[2]);
    }

    public static Object readableCSVChannelInitFs(Object[] input) {
        return readable_csv_channel.$ReadableCSVChannel_$init$_fs((Strand) input[0],
                (BObject) input[1]);
    }

    /**
     * input[1] must be a TypedescValue, not a type or a record value; the cast rejects anything
     * else.
     */
    public static Object readableCSVChannelGetTableFieldNames(Object[] input) {
        return readable_csv_channel.$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames(
                (Strand) input[0], (TypedescValue) input[1]);
    }

    /**
     * Takes the Strand and one BString.
     */
    public static Object readableCharacterChannelReadPropertyDefaultValue(Object[] input) {
        return readable_character_channel.$ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue(
                (Strand) input[0], (BString) input[1]);
    }

    /**
     * Reads only the Strand from the array.
     */
    public static Object readlnA(Object[] input) {
        return read.$readln_a((Strand) input[0]);
    }

    /**
     * This is the longest layout in the class, five elements. input[2] is passed uncast, and
     * input[4] goes through TypeChecker.anyToInt instead of a cast, so that method's conversion
     * rules, not a Java cast, decide what is accepted.
     */
    public static Object openWritableCsvFileOption(Object[] input) {
        return open.$openWritableCsvFile_option((Strand) input[0], (BString) input[1], input[2],
                (BString) input[3], TypeChecker.anyToInt(input[4]));
    }

    /**
     * Each openWritableCsvFile adapter from here drops one trailing element: skipHeaders reads
     * four elements, charset three and fieldSeparator two.
     */
    public static Object openWritableCsvFileSkipHeaders(Object[] input) {
        return open.$openWritableCsvFile_skipHeaders((Strand) input[0], (BString) input[1], input[2],
                (BString) input[3]);
    }

    public static Object openWritableCsvFileCharset(Object[] input) {
        return open.$openWritableCsvFile_charset((Strand) input[0], (BString) input[1], input[2]);
    }

    public static Object openWritableCsvFileFieldSeparator(Object[] input) {
        return open.$openWritableCsvFile_fieldSeparator((Strand) input[0], (BString) input[1]);
    }

    /**
     * The readable CSV adapters use the same four, three and two element layouts as the writable
     * ones, with input[2] uncast wherever it is read.
     */
    public static Object openReadableCsvFileSkipHeaders(Object[] input) {
        return open.$openReadableCsvFile_skipHeaders((Strand) input[0], (BString) input[1], input[2],
                (BString) input[3]);
    }

    public static Object openReadableCsvFileCharset(Object[] input) {
        return open.$openReadableCsvFile_charset((Strand) input[0], (BString) input[1], input[2]);
    }

    public static Object openReadableCsvFileFieldSeparator(Object[] input) {
        return open.$openReadableCsvFile_fieldSeparator((Strand) input[0], (BString) input[1]);
    }

    /**
     * Takes the Strand and one BString.
     */
    public static Object openWritableFileOption(Object[] input) {
        return open.$openWritableFile_option((Strand) input[0], (BString) input[1]);
    }

    /**
     * The file_string_io adapters share the layout Strand, BString and then a third element. Only
     * that element's cast differs: XmlValue here, then StreamValue, ArrayValue and BString in the
     * next three.
     */
    public static Object fileWriteXmlFileWriteOption(Object[] input) {
        return file_string_io.$fileWriteXml_fileWriteOption((Strand) input[0], (BString) input[1],
                (XmlValue) input[2]);
    }

    public static Object fileWriteLinesFromStreamOption(Object[] input) {
        return file_string_io.$fileWriteLinesFromStream_option((Strand) input[0], (BString) input[1],
                (StreamValue) input[2]);
    }

    public static Object fileWriteLinesOption(Object[] input) {
        return file_string_io.$fileWriteLines_option((Strand) input[0], (BString) input[1],
                (ArrayValue) input[2]);
    }

    public static Object fileWriteStringOption(Object[] input) {
        return file_string_io.$fileWriteString_option((Strand) input[0], (BString) input[1],
                (BString) input[2]);
    }

    /**
     * Casts input[2] to StreamValue, whereas fileWriteCsv below passes input[2] on as a plain
     * Object.
     */
    public static Object fileWriteCsvFromStreamOption(Object[] input) {
        return file_csv_io.$fileWriteCsvFromStream_option((Strand) input[0], (BString) input[1],
                (StreamValue) input[2]);
    }

    public static Object fileWriteCsvOption(Object[] input) {
        return file_csv_io.$fileWriteCsv_option((Strand) input[0], (BString) input[1], input[2]);
    }

    /**
     * Reads only two elements.
     */
    public static Object fileReadCsvAsStreamReturnType(Object[] input) {
        return file_csv_io.$fileReadCsvAsStream_returnType((Strand) input[0], (BString) input[1]);
    }

    /**
     * input[2] is converted through TypeChecker.anyToInt, as the fifth element is in
     * openWritableCsvFileOption.
     */
    public static Object fileReadCsvReturnType(Object[] input) {
        return file_csv_io.$fileReadCsv_returnType((Strand) input[0], (BString) input[1],
                TypeChecker.anyToInt(input[2]));
    }

    public static Object fileReadCsvSkipHeaders(Object[] input) {
        return file_csv_io.$fileReadCsv_skipHeaders((Strand) input[0], (BString) input[1]);
    }

    /**
     * The byte IO writers take the Strand, a BString and then a StreamValue or an ArrayValue.
     */
    public static Object fileWriteBlocksFromStreamOption(Object[] input) {
        return file_byte_io.$fileWriteBlocksFromStream_option((Strand) input[0], (BString) input[1],
                (StreamValue) input[2]);
    }

    public static Object fileWriteBytesOption(Object[] input) {
        return file_byte_io.$fileWriteBytes_option((Strand) input[0], (BString) input[1],
                (ArrayValue) input[2]);
    }

    public static Object fileReadBlocksAsStreamBlockSize(Object[] input) {
        return file_byte_io.$fileReadBlocksAsStream_blockSize((Strand) input[0], (BString) input[1]);
    }

    /**
     * input[1] is passed uncast, while input[2] must be an XmlValue. The two channel adapters
     * below also pass input[1] on as a plain Object.
     */
    public static Object channelWriteXmlXmlDoctype(Object[] input) {
        return channel_string_io.$channelWriteXml_xmlDoctype((Strand) input[0], input[1], (XmlValue) input[2]);
    }

    public static Object channelReadCsvSkipHeaders(Object[] input) {
        return channel_csv_io.$channelReadCsv_skipHeaders((Strand) input[0], input[1]);
    }

    public static Object channelReadBlocksAsStreamBlockSize(Object[] input) {
        return channel_byte_io.$channelReadBlocksAsStream_blockSize((Strand) input[0], input[1]);
    }
}

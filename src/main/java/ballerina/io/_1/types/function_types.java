/*
 * Maps a function or parameter name string to a runtime FunctionType by returning the static field
 * v of a holder class from the constants.function_types package. The public entry getFunctionType
 * hands the name to getFunctionType0, which checks its switch and, on no match, passes the same
 * name to getFunctionType1. If neither switch matches, getFunctionType1 throws an ErrorValue
 * naming the missing key. The class keeps no state of its own, so each result depends only on the
 * name passed in and on what the matched holder's v field holds when it is read.
 */
package ballerina.io._1.types;

import ballerina.io._1.constants.function_types.ReadableCsvChannelInitFsType;
import ballerina.io._1.constants.function_types.ReadableCsvChannelInitNHeadersType;
import ballerina.io._1.constants.function_types.ReadableCsvChannelGetTableFieldNamesType;
import ballerina.io._1.constants.function_types.ReadableCsvChannelCtorFsType;
import ballerina.io._1.constants.function_types.ReadableCsvChannelCtorNHeadersType;
import ballerina.io._1.constants.function_types.ReadableCharacterChannelReadPropertyDefaultValueType;
import ballerina.io._1.constants.function_types.ReadableDataChannelInitBOrderType;
import ballerina.io._1.constants.function_types.ReadableDataChannelCtorBOrderType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitFmtType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitFsType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelInitRsType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorFmtType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorFsType;
import ballerina.io._1.constants.function_types.ReadableTextRecordChannelCtorRsType;
import ballerina.io._1.constants.function_types.StringReaderInitEncodingType;
import ballerina.io._1.constants.function_types.StringReaderCtorEncodingType;
import ballerina.io._1.constants.function_types.WritableCsvChannelInitFsType;
import ballerina.io._1.constants.function_types.WritableCsvChannelCtorFsType;
import ballerina.io._1.constants.function_types.WritableCharacterChannelWriteXmlXmlDoctypeType;
import ballerina.io._1.constants.function_types.WritableDataChannelInitBOrderType;
import ballerina.io._1.constants.function_types.WritableDataChannelCtorBOrderType;
import ballerina.io._1.constants.function_types.WritableTextRecordChannelInitFmtType;
import ballerina.io._1.constants.function_types.WritableTextRecordChannelInitFsType;
import ballerina.io._1.constants.function_types.WritableTextRecordChannelInitRsType;
import ballerina.io._1.constants.function_types.WritableTextRecordChannelCtorFmtType;
import ballerina.io._1.constants.function_types.WritableTextRecordChannelCtorFsType;
import ballerina.io._1.constants.function_types.$WritableTextRecordChannel_WritableTextRecordChannel_init_rs;
import ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$internalSubset;
import ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$public;
import ballerina.io._1.constants.function_types.$XmlDoctype_$r$XmlDoctype$r$system;
import ballerina.io._1.constants.function_types.$XmlWriteOptions_$r$XmlWriteOptions$r$doctype;
import ballerina.io._1.constants.function_types.$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType;
import ballerina.io._1.constants.function_types.$channelReadBlocksAsStream_blockSize;
import ballerina.io._1.constants.function_types.$channelReadCsv_skipHeaders;
import ballerina.io._1.constants.function_types.$channelWriteXml_xmlDoctype;
import ballerina.io._1.constants.function_types.$fileReadBlocksAsStream_blockSize;
import ballerina.io._1.constants.function_types.$fileReadCsvAsStream_returnType;
import ballerina.io._1.constants.function_types.$fileReadCsv_returnType;
import ballerina.io._1.constants.function_types.$fileReadCsv_skipHeaders;
import ballerina.io._1.constants.function_types.$fileWriteBlocksFromStream_option;
import ballerina.io._1.constants.function_types.$fileWriteBytes_option;
import ballerina.io._1.constants.function_types.$fileWriteCsvFromStream_option;
import ballerina.io._1.constants.function_types.$fileWriteCsv_option;
import ballerina.io._1.constants.function_types.$fileWriteLinesFromStream_option;
import ballerina.io._1.constants.function_types.$fileWriteLines_option;
import ballerina.io._1.constants.function_types.$fileWriteString_option;
import ballerina.io._1.constants.function_types.$fileWriteXml_fileWriteOption;
import ballerina.io._1.constants.function_types.InitFunctionType;
import ballerina.io._1.constants.function_types.StartFunctionType;
import ballerina.io._1.constants.function_types.StopFunctionType;
import ballerina.io._1.constants.function_types.$moduleExecute;
import ballerina.io._1.constants.function_types.$moduleInit;
import ballerina.io._1.constants.function_types.$moduleStart;
import ballerina.io._1.constants.function_types.$openReadableCsvFile_charset;
import ballerina.io._1.constants.function_types.$openReadableCsvFile_fieldSeparator;
import ballerina.io._1.constants.function_types.$openReadableCsvFile_skipHeaders;
import ballerina.io._1.constants.function_types.$openWritableCsvFile_charset;
import ballerina.io._1.constants.function_types.$openWritableCsvFile_fieldSeparator;
import ballerina.io._1.constants.function_types.$openWritableCsvFile_option;
import ballerina.io._1.constants.function_types.$openWritableCsvFile_skipHeaders;
import ballerina.io._1.constants.function_types.$openWritableFile_option;
import ballerina.io._1.constants.function_types.$readln_a;
import ballerina.io._1.constants.function_types.base64DecodeExtern;
import ballerina.io._1.constants.function_types.base64EncodeExtern;
import ballerina.io._1.constants.function_types.byteReadExtern;
import ballerina.io._1.constants.function_types.byteWriteExtern;
import ballerina.io._1.constants.function_types.channelReadBlocksAsStream;
import ballerina.io._1.constants.function_types.channelReadBytes;
import ballerina.io._1.constants.function_types.channelReadCsv;
import ballerina.io._1.constants.function_types.channelReadCsvAsStream;
import ballerina.io._1.constants.function_types.channelReadJson;
import ballerina.io._1.constants.function_types.channelReadLines;
import ballerina.io._1.constants.function_types.channelReadLinesAsStream;
import ballerina.io._1.constants.function_types.channelReadString;
import ballerina.io._1.constants.function_types.channelReadXml;
import ballerina.io._1.constants.function_types.channelWriteBlocksFromStream;
import ballerina.io._1.constants.function_types.channelWriteBytes;
import ballerina.io._1.constants.function_types.channelWriteCsv;
import ballerina.io._1.constants.function_types.channelWriteCsvFromStream;
import ballerina.io._1.constants.function_types.channelWriteJson;
import ballerina.io._1.constants.function_types.channelWriteLines;
import ballerina.io._1.constants.function_types.channelWriteLinesFromStream;
import ballerina.io._1.constants.function_types.channelWriteString;
import ballerina.io._1.constants.function_types.channelWriteXml;
import ballerina.io._1.constants.function_types.closeInputStream;
import ballerina.io._1.constants.function_types.closeReadableByteChannelExtern;
import ballerina.io._1.constants.function_types.closeReadableCharacterChannel;
import ballerina.io._1.constants.function_types.closeReadableDataChannelExtern;
import ballerina.io._1.constants.function_types.closeReadableTextRecordChannelExtern;
import ballerina.io._1.constants.function_types.closeReader;
import ballerina.io._1.constants.function_types.closeRecordReader;
import ballerina.io._1.constants.function_types.closeResult;
import ballerina.io._1.constants.function_types.closeWritableByteChannelExtern;
import ballerina.io._1.constants.function_types.closeWritableCharacterChannel;
import ballerina.io._1.constants.function_types.closeWritableDataChannelExtern;
import ballerina.io._1.constants.function_types.closeWritableTextRecordChannelExtern;
import ballerina.io._1.constants.function_types.closedStreamInvocationError;
import ballerina.io._1.constants.function_types.createReadableChannel;
import ballerina.io._1.constants.function_types.externPrint;
import ballerina.io._1.constants.function_types.externPrintln;
import ballerina.io._1.constants.function_types.fileReadBlocksAsStream;
import ballerina.io._1.constants.function_types.fileReadBytes;
import ballerina.io._1.constants.function_types.fileReadCsv;
import ballerina.io._1.constants.function_types.fileReadCsvAsStream;
import ballerina.io._1.constants.function_types.fileReadJson;
import ballerina.io._1.constants.function_types.fileReadLines;
import ballerina.io._1.constants.function_types.fileReadLinesAsStream;
import ballerina.io._1.constants.function_types.fileReadString;
import ballerina.io._1.constants.function_types.fileReadXml;
import ballerina.io._1.constants.function_types.fileWriteBlocksFromStream;
import ballerina.io._1.constants.function_types.fileWriteBytes;
import ballerina.io._1.constants.function_types.fileWriteCsv;
import ballerina.io._1.constants.function_types.fileWriteCsvFromStream;
import ballerina.io._1.constants.function_types.fileWriteJson;
import ballerina.io._1.constants.function_types.fileWriteLines;
import ballerina.io._1.constants.function_types.fileWriteLinesFromStream;
import ballerina.io._1.constants.function_types.fileWriteString;
import ballerina.io._1.constants.function_types.fileWriteXml;
import ballerina.io._1.constants.function_types.fprint;
import ballerina.io._1.constants.function_types.fprintln;
import ballerina.io._1.constants.function_types.getNextExtern;
import ballerina.io._1.constants.function_types.getReadableCSVChannel;
import ballerina.io._1.constants.function_types.getReadableCharacterChannel;
import ballerina.io._1.constants.function_types.getWritableCSVChannel;
import ballerina.io._1.constants.function_types.getWritableCharacterChannel;
import ballerina.io._1.constants.function_types.hasNextExtern;
import ballerina.io._1.constants.function_types.init;
import ballerina.io._1.constants.function_types.initReadableCharacterChannel;
import ballerina.io._1.constants.function_types.initReadableDataChannel;
import ballerina.io._1.constants.function_types.initReadableTextRecordChannel;
import ballerina.io._1.constants.function_types.initWritableCharacterChannel;
import ballerina.io._1.constants.function_types.initWritableDataChannel;
import ballerina.io._1.constants.function_types.initWritableTextRecordChannel;
import ballerina.io._1.constants.function_types.nextResult;
import ballerina.io._1.constants.function_types.openReadableCsvFile;
import ballerina.io._1.constants.function_types.openReadableFile;
import ballerina.io._1.constants.function_types.openWritableCsvFile;
import ballerina.io._1.constants.function_types.openWritableFile;
import ballerina.io._1.constants.function_types.populateDoctype;
import ballerina.io._1.constants.function_types.print;
import ballerina.io._1.constants.function_types.println;
import ballerina.io._1.constants.function_types.readAllAsStringExtern;
import ballerina.io._1.constants.function_types.readAllBytes;
import ballerina.io._1.constants.function_types.readAllLinesExtern;
import ballerina.io._1.constants.function_types.readAllPropertiesExtern;
import ballerina.io._1.constants.function_types.readBlock;
import ballerina.io._1.constants.function_types.readBoolExtern;
import ballerina.io._1.constants.function_types.readExtern;
import ballerina.io._1.constants.function_types.readFloat32Extern;
import ballerina.io._1.constants.function_types.readFloat64Extern;
import ballerina.io._1.constants.function_types.readHeadersFromCsvFile;
import ballerina.io._1.constants.function_types.readInt16Extern;
import ballerina.io._1.constants.function_types.readInt32Extern;
import ballerina.io._1.constants.function_types.readInt64Extern;
import ballerina.io._1.constants.function_types.readJsonExtern;
import ballerina.io._1.constants.function_types.readLine;
import ballerina.io._1.constants.function_types.readPropertyExtern;
import ballerina.io._1.constants.function_types.readRecord;
import ballerina.io._1.constants.function_types.readStringExtern;
import ballerina.io._1.constants.function_types.readVarIntExtern;
import ballerina.io._1.constants.function_types.readXmlExtern;
import ballerina.io._1.constants.function_types.readln;
import ballerina.io._1.constants.function_types.setModule;
import ballerina.io._1.constants.function_types.toTableExtern;
import ballerina.io._1.constants.function_types.validateCsvHeaders;
import ballerina.io._1.constants.function_types.writeBoolExtern;
import ballerina.io._1.constants.function_types.writeExtern;
import ballerina.io._1.constants.function_types.writeFloat32Extern;
import ballerina.io._1.constants.function_types.writeFloat64Extern;
import ballerina.io._1.constants.function_types.writeInt16Extern;
import ballerina.io._1.constants.function_types.writeInt32Extern;
import ballerina.io._1.constants.function_types.writeInt64Extern;
import ballerina.io._1.constants.function_types.writeJsonExtern;
import ballerina.io._1.constants.function_types.writePropertiesExtern;
import ballerina.io._1.constants.function_types.writeRecordExtern;
import ballerina.io._1.constants.function_types.writeRecordsToCsvFile;
import ballerina.io._1.constants.function_types.writeStringArrayToCsvFile;
import ballerina.io._1.constants.function_types.writeStringExtern;
import ballerina.io._1.constants.function_types.writeVarIntExtern;
import ballerina.io._1.constants.function_types.writeXmlExtern;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Holds only static lookup methods, and no instance is ever needed to use it. A holder class is
 * initialised by the JVM the first time its static field v is read, so a call loads only the
 * holder for the key it matches and no others.
 */
public class function_types {

    /**
     * Returns the FunctionType registered under name. The caller must pass the exact key string:
     * matching is by String.equals, so it is case-sensitive and takes no trimming or aliasing. A
     * null name throws NullPointerException as soon as the first switch runs, because a Java
     * switch on a String dereferences it, so the ErrorValue path is never reached for null. A name
     * found in neither switch ends in the ErrorValue thrown at the bottom of getFunctionType1.
     */
    public static  FunctionType getFunctionType(String name) {
        return getFunctionType0(name);
    }

    /**
     * First of the two lookup halves. Each case returns immediately, so nothing falls through
     * between cases, and control reaches getFunctionType1 only when no label here equals name. If
     * the same key were ever added to both halves, this method would always answer first and the
     * second entry would never be used. Duplicate labels inside one switch are a compile error,
     * but duplicates across the two methods are not caught.
     */
    private static  FunctionType getFunctionType0(String name) {
        // The String switch compares by hashCode and then equals, so "fileReadJson" matches the
        // case below while "FileReadJson" or "fileReadJson " matches nothing here and moves on to
        // getFunctionType1.
        switch (name) {
            // Plain names with no leading '$' return the holder class whose name is exactly the
            // key, as with closeWritableDataChannelExtern here.
            case "closeWritableDataChannelExtern":
                return closeWritableDataChannelExtern.v;
            case "fileReadJson":
                return fileReadJson.v;
            case "fileWriteJson":
                return fileWriteJson.v;
            case "writeBoolExtern":
                return writeBoolExtern.v;
            case "channelWriteCsvFromStream":
                return channelWriteCsvFromStream.v;
            // Names that begin with '$' and contain "$init$" or "_init_" are keyed by type and
            // parameter, for example the fs parameter of WritableCSVChannel. "$init$" and "_init_"
            // forms of the same type and parameter map to different holders, InitFs and CtorFs, so
            // the two spellings must not be merged.
            case "$WritableCSVChannel_$init$_fs":
                return WritableCsvChannelInitFsType.v;
            case "externPrintln":
                return externPrintln.v;
            case "channelReadBlocksAsStream":
                return channelReadBlocksAsStream.v;
            // Returns the "$init$" form for StringReader's encoding parameter. Its
            // "$StringReader_StringReader_init_encoding" counterpart is handled in
            // getFunctionType1 and returns StringReaderCtorEncodingType, so the two spellings give
            // different holders.
            case "$StringReader_$init$_encoding":
                return StringReaderInitEncodingType.v;
            case "getNextExtern":
                return getNextExtern.v;
            case "closeWritableByteChannelExtern":
                return closeWritableByteChannelExtern.v;
            case "writeFloat64Extern":
                return writeFloat64Extern.v;
            // The "$Type_Type_init_param" spelling maps to a Ctor holder. For
            // ReadableTextRecordChannel, fs and rs are handled here, fmt is in getFunctionType1,
            // and the matching "$init$" keys appear further down this method.
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs":
                return ReadableTextRecordChannelCtorFsType.v;
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs":
                return ReadableTextRecordChannelCtorRsType.v;
            case "$WritableCSVChannel_WritableCSVChannel_init_fs":
                return WritableCsvChannelCtorFsType.v;
            // A key of the form "$Type_Type_method_param" ties a parameter of a method, here
            // writeXml's xmlDoctype, to its own renamed holder. The same form appears again in
            // getFunctionType1 for readProperty and getTable.
            case "$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype":
                return WritableCharacterChannelWriteXmlXmlDoctypeType.v;
            case "closeInputStream":
                return closeInputStream.v;
            case "channelWriteBytes":
                return channelWriteBytes.v;
            case "closeWritableTextRecordChannelExtern":
                return closeWritableTextRecordChannelExtern.v;
            case "channelWriteLines":
                return channelWriteLines.v;
            // Keys of the form "$function_parameter" return the holder whose class name is the
            // same string. "$fileReadCsv_skipHeaders" here and "$channelReadCsv_skipHeaders" in
            // getFunctionType1 are separate keys with separate holders, even though they share the
            // parameter name.
            case "$fileReadCsv_skipHeaders":
                return $fileReadCsv_skipHeaders.v;
            case "fileReadBytes":
                return fileReadBytes.v;
            case "fileReadLines":
                return fileReadLines.v;
            // Keys spell the type as "CSV" while the holder classes use "Csv". The key must be
            // written with "CSV" as shown: a lookup of "$ReadableCsvChannel_$init$_fs" matches
            // neither switch and throws.
            case "$ReadableCSVChannel_$init$_fs":
                return ReadableCsvChannelInitFsType.v;
            // The openReadableCsvFile parameters are spread over both halves. fieldSeparator and
            // charset are here, and skipHeaders is in getFunctionType1, so changing this group
            // means checking both methods.
            case "$openReadableCsvFile_fieldSeparator":
                return $openReadableCsvFile_fieldSeparator.v;
            case "channelReadString":
                return channelReadString.v;
            case "readStringExtern":
                return readStringExtern.v;
            case "writeRecordExtern":
                return writeRecordExtern.v;
            case "$openReadableCsvFile_charset":
                return $openReadableCsvFile_charset.v;
            case "readInt32Extern":
                return readInt32Extern.v;
            case "fileReadCsvAsStream":
                return fileReadCsvAsStream.v;
            // The three "$XmlDoctype_$r$XmlDoctype$r$..." keys (internalSubset here, then public
            // and system below) keep their "$r$" segments literally. Each returns the holder whose
            // class name equals the key.
            case "$XmlDoctype_$r$XmlDoctype$r$internalSubset":
                return $XmlDoctype_$r$XmlDoctype$r$internalSubset.v;
            case "readInt16Extern":
                return readInt16Extern.v;
            case "closedStreamInvocationError":
                return closedStreamInvocationError.v;
            // The "$readln_a" key maps to the holder $readln_a, which is distinct from the plain
            // "readln" entry further down.
            case "$readln_a":
                return $readln_a.v;
            case "getReadableCharacterChannel":
                return getReadableCharacterChannel.v;
            // ReadableTextRecordChannel's "$init$" key for fmt lives here, next to the fs and rs
            // "$init$" keys further down. Its "_init_" counterpart for fmt is in getFunctionType1
            // and returns ReadableTextRecordChannelCtorFmtType.
            case "$ReadableTextRecordChannel_$init$_fmt":
                return ReadableTextRecordChannelInitFmtType.v;
            case "channelWriteCsv":
                return channelWriteCsv.v;
            case "channelWriteXml":
                return channelWriteXml.v;
            case "byteReadExtern":
                return byteReadExtern.v;
            case "$fileWriteBlocksFromStream_option":
                return $fileWriteBlocksFromStream_option.v;
            case "fileReadCsv":
                return fileReadCsv.v;
            case "fileReadXml":
                return fileReadXml.v;
            // Most "option" parameter keys for the file write functions ("$fileWriteBytes_option",
            // "$fileWriteCsv_option" and others) are in getFunctionType1.
            // "$openWritableFile_option" and "$fileWriteBlocksFromStream_option" are the ones
            // placed in this half.
            case "$openWritableFile_option":
                return $openWritableFile_option.v;
            case "nextResult":
                return nextResult.v;
            case "fprint":
                return fprint.v;
            case "initWritableCharacterChannel":
                return initWritableCharacterChannel.v;
            case "readAllAsStringExtern":
                return readAllAsStringExtern.v;
            case "channelWriteLinesFromStream":
                return channelWriteLinesFromStream.v;
            case "fileWriteLinesFromStream":
                return fileWriteLinesFromStream.v;
            // "$fileReadBlocksAsStream_blockSize" and "$channelReadBlocksAsStream_blockSize" (in
            // getFunctionType1) are independent keys. Each returns the holder whose class name
            // matches it.
            case "$fileReadBlocksAsStream_blockSize":
                return $fileReadBlocksAsStream_blockSize.v;
            case "externPrint":
                return externPrint.v;
            case "readBlock":
                return readBlock.v;
            // "$moduleInit" is one of three "$module..." keys, with "$moduleStart" below and
            // "$moduleExecute" in getFunctionType1. It is distinct from the plain "init" key and
            // from the "$gen$" init key, and each of these returns a different holder.
            case "$moduleInit":
                return $moduleInit.v;
            // ReadableCSVChannel has two parameters in both spellings. nHeaders in the "$init$"
            // form returns ReadableCsvChannelInitNHeadersType, and in the "_init_" form (a few
            // cases below) returns ReadableCsvChannelCtorNHeadersType.
            case "$ReadableCSVChannel_$init$_nHeaders":
                return ReadableCsvChannelInitNHeadersType.v;
            case "writeInt32Extern":
                return writeInt32Extern.v;
            case "$ReadableCSVChannel_ReadableCSVChannel_init_fs":
                return ReadableCsvChannelCtorFsType.v;
            case "openReadableFile":
                return openReadableFile.v;
            case "writeInt16Extern":
                return writeInt16Extern.v;
            case "channelReadCsvAsStream":
                return channelReadCsvAsStream.v;
            case "toTableExtern":
                return toTableExtern.v;
            case "hasNextExtern":
                return hasNextExtern.v;
            case "$openWritableCsvFile_charset":
                return $openWritableCsvFile_charset.v;
            // This plain key returns the holder readln.
            case "readln":
                return readln.v;
            case "$fileReadCsv_returnType":
                return $fileReadCsv_returnType.v;
            case "$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders":
                return ReadableCsvChannelCtorNHeadersType.v;
            case "readExtern":
                return readExtern.v;
            case "closeReadableTextRecordChannelExtern":
                return closeReadableTextRecordChannelExtern.v;
            case "readLine":
                return readLine.v;
            case "$moduleStart":
                return $moduleStart.v;
            case "readVarIntExtern":
                return readVarIntExtern.v;
            case "fileWriteString":
                return fileWriteString.v;
            case "$XmlDoctype_$r$XmlDoctype$r$public":
                return $XmlDoctype_$r$XmlDoctype$r$public.v;
            case "$openWritableCsvFile_fieldSeparator":
                return $openWritableCsvFile_fieldSeparator.v;
            case "$XmlDoctype_$r$XmlDoctype$r$system":
                return $XmlDoctype_$r$XmlDoctype$r$system.v;
            case "initReadableDataChannel":
                return initReadableDataChannel.v;
            case "$ReadableTextRecordChannel_$init$_fs":
                return ReadableTextRecordChannelInitFsType.v;
            case "$ReadableTextRecordChannel_$init$_rs":
                return ReadableTextRecordChannelInitRsType.v;
            case "readBoolExtern":
                return readBoolExtern.v;
            case "readRecord":
                return readRecord.v;
            case "writeJsonExtern":
                return writeJsonExtern.v;
            case "byteWriteExtern":
                return byteWriteExtern.v;
            case "$ReadableDataChannel_$init$_bOrder":
                return ReadableDataChannelInitBOrderType.v;
            // Keys starting "$gen$" are matched only with their "&"-number sequences exactly as
            // written, and any other spelling falls through to the error. Unlike plain keys, each
            // maps to a renamed holder: StopFunctionType here, StartFunctionType and
            // InitFunctionType in getFunctionType1.
            case "$gen$&0046&0060stop&0062":
                return StopFunctionType.v;
            case "channelReadJson":
                return channelReadJson.v;
            case "writeFloat32Extern":
                return writeFloat32Extern.v;
            case "println":
                return println.v;
            // XmlWriteOptions has two "$r$" keys, doctype here and xmlEntityType in
            // getFunctionType1. Both return holders whose class names equal their keys.
            case "$XmlWriteOptions_$r$XmlWriteOptions$r$doctype":
                return $XmlWriteOptions_$r$XmlWriteOptions$r$doctype.v;
            case "$WritableTextRecordChannel_$init$_fmt":
                return WritableTextRecordChannelInitFmtType.v;
            case "getWritableCSVChannel":
                return getWritableCSVChannel.v;
            // Data channels use the bOrder parameter in both spellings. The "$init$" keys for
            // ReadableDataChannel and WritableDataChannel are in this half and return Init
            // holders, while their "_init_" keys are in getFunctionType1 and return Ctor holders.
            case "$WritableDataChannel_$init$_bOrder":
                return WritableDataChannelInitBOrderType.v;
            case "initReadableTextRecordChannel":
                return initReadableTextRecordChannel.v;
            case "channelWriteString":
                return channelWriteString.v;
            // The bare key "init" returns the holder init. It is not an alias of "$moduleInit" or
            // of the "$gen$" init key, which return other holders.
            case "init":
                return init.v;
            case "validateCsvHeaders":
                return validateCsvHeaders.v;
            case "print":
                return print.v;
            case "initReadableCharacterChannel":
                return initReadableCharacterChannel.v;
            case "closeReader":
                return closeReader.v;
            case "closeResult":
                return closeResult.v;
            // Last case of the first half. Adding a key in either half works, as long as the same
            // key does not also appear in the other half.
            case "$fileWriteBytes_option":
                return $fileWriteBytes_option.v;
        }
        // Reached only when no case above returned. Name is passed on unchanged, so the second
        // switch sees the same exact string.
        return getFunctionType1(name);
    }

    /**
     * Second and final lookup half, reached only from getFunctionType0 after a miss. Like the
     * first half, every case returns directly, and a name matching none of them leads to the throw
     * at the end rather than to a null return. Callers therefore never receive null for an unknown
     * key.
     */
    private static  FunctionType getFunctionType1(String name) {
        // Matching here follows the same exact, case-sensitive String rules as the first switch.
        switch (name) {
            // Pairs with "$fileReadCsv_skipHeaders" in getFunctionType0: same parameter name,
            // different function, different holder.
            case "$channelReadCsv_skipHeaders":
                return $channelReadCsv_skipHeaders.v;
            case "channelWriteJson":
                return channelWriteJson.v;
            case "closeWritableCharacterChannel":
                return closeWritableCharacterChannel.v;
            case "channelReadCsv":
                return channelReadCsv.v;
            case "channelReadXml":
                return channelReadXml.v;
            // The fileWriteXml option key uses the parameter name fileWriteOption, not option as
            // the other fileWrite keys do. Looking up "$fileWriteXml_option" therefore matches
            // nothing and throws.
            case "$fileWriteXml_fileWriteOption":
                return $fileWriteXml_fileWriteOption.v;
            case "$moduleExecute":
                return $moduleExecute.v;
            case "readAllBytes":
                return readAllBytes.v;
            case "initWritableTextRecordChannel":
                return initWritableTextRecordChannel.v;
            case "readXmlExtern":
                return readXmlExtern.v;
            case "readHeadersFromCsvFile":
                return readHeadersFromCsvFile.v;
            case "fileReadLinesAsStream":
                return fileReadLinesAsStream.v;
            // Method-parameter key for ReadableCharacterChannel.readProperty's defaultValue. It
            // returns the renamed holder ReadableCharacterChannelReadPropertyDefaultValueType, not
            // a class named after the key.
            case "$ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue":
                return ReadableCharacterChannelReadPropertyDefaultValueType.v;
            case "setModule":
                return setModule.v;
            // "_init_" key for WritableTextRecordChannel's fmt, returning the Ctor holder. The
            // "$init$" fmt key for the same type is in getFunctionType0, while the "$init$" fs and
            // rs keys are further down in this method.
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt":
                return WritableTextRecordChannelCtorFmtType.v;
            case "readFloat64Extern":
                return readFloat64Extern.v;
            case "channelReadBytes":
                return channelReadBytes.v;
            case "channelReadLines":
                return channelReadLines.v;
            case "fileWriteBytes":
                return fileWriteBytes.v;
            case "writePropertiesExtern":
                return writePropertiesExtern.v;
            case "fileWriteLines":
                return fileWriteLines.v;
            // The only openReadableCsvFile parameter key in this half. Its fieldSeparator and
            // charset siblings are in getFunctionType0.
            case "$openReadableCsvFile_skipHeaders":
                return $openReadableCsvFile_skipHeaders.v;
            case "$openWritableCsvFile_option":
                return $openWritableCsvFile_option.v;
            case "fileReadString":
                return fileReadString.v;
            case "$fileWriteCsv_option":
                return $fileWriteCsv_option.v;
            case "base64DecodeExtern":
                return base64DecodeExtern.v;
            case "readPropertyExtern":
                return readPropertyExtern.v;
            // Start member of the "$gen$" keys, returning StartFunctionType. The string must match
            // byte for byte, including its escape sequences.
            case "$gen$&0046&0060start&0062":
                return StartFunctionType.v;
            case "fileWriteCsvFromStream":
                return fileWriteCsvFromStream.v;
            case "fileReadBlocksAsStream":
                return fileReadBlocksAsStream.v;
            case "$fileWriteLinesFromStream_option":
                return $fileWriteLinesFromStream_option.v;
            case "$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType":
                return $XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType.v;
            case "channelWriteBlocksFromStream":
                return channelWriteBlocksFromStream.v;
            case "writeXmlExtern":
                return writeXmlExtern.v;
            case "writeStringArrayToCsvFile":
                return writeStringArrayToCsvFile.v;
            case "writeStringExtern":
                return writeStringExtern.v;
            case "$openWritableCsvFile_skipHeaders":
                return $openWritableCsvFile_skipHeaders.v;
            case "readJsonExtern":
                return readJsonExtern.v;
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt":
                return ReadableTextRecordChannelCtorFmtType.v;
            case "writeExtern":
                return writeExtern.v;
            case "readInt64Extern":
                return readInt64Extern.v;
            // "_init_" spelling for StringReader's encoding, returning
            // StringReaderCtorEncodingType. The "$init$" spelling in getFunctionType0 returns
            // StringReaderInitEncodingType.
            case "$StringReader_StringReader_init_encoding":
                return StringReaderCtorEncodingType.v;
            case "fileWriteCsv":
                return fileWriteCsv.v;
            case "fileWriteXml":
                return fileWriteXml.v;
            case "$fileWriteCsvFromStream_option":
                return $fileWriteCsvFromStream_option.v;
            case "openReadableCsvFile":
                return openReadableCsvFile.v;
            case "$fileWriteLines_option":
                return $fileWriteLines_option.v;
            case "fprintln":
                return fprintln.v;
            // Method-parameter key for ReadableCSVChannel.getTable's fieldNames. It uses the "CSV"
            // spelling in the key and returns ReadableCsvChannelGetTableFieldNamesType.
            case "$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames":
                return ReadableCsvChannelGetTableFieldNamesType.v;
            case "channelReadLinesAsStream":
                return channelReadLinesAsStream.v;
            case "closeRecordReader":
                return closeRecordReader.v;
            case "getWritableCharacterChannel":
                return getWritableCharacterChannel.v;
            case "getReadableCSVChannel":
                return getReadableCSVChannel.v;
            case "$fileWriteString_option":
                return $fileWriteString_option.v;
            // WritableTextRecordChannel's fs and rs "_init_" keys sit together here. fs returns
            // the renamed WritableTextRecordChannelCtorFsType.
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_fs":
                return WritableTextRecordChannelCtorFsType.v;
            // This key returns the holder whose class name is identical to the key,
            // $WritableTextRecordChannel_WritableTextRecordChannel_init_rs. By contrast, the fs
            // key just above returns a Ctor-named holder.
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_rs":
                return $WritableTextRecordChannel_WritableTextRecordChannel_init_rs.v;
            case "openWritableFile":
                return openWritableFile.v;
            case "writeInt64Extern":
                return writeInt64Extern.v;
            case "writeRecordsToCsvFile":
                return writeRecordsToCsvFile.v;
            case "closeReadableCharacterChannel":
                return closeReadableCharacterChannel.v;
            case "fileWriteBlocksFromStream":
                return fileWriteBlocksFromStream.v;
            case "closeReadableDataChannelExtern":
                return closeReadableDataChannelExtern.v;
            // "_init_" spelling for WritableDataChannel's bOrder, returning
            // WritableDataChannelCtorBOrderType. The "$init$" spelling in getFunctionType0 returns
            // WritableDataChannelInitBOrderType.
            case "$WritableDataChannel_WritableDataChannel_init_bOrder":
                return WritableDataChannelCtorBOrderType.v;
            case "writeVarIntExtern":
                return writeVarIntExtern.v;
            case "readAllPropertiesExtern":
                return readAllPropertiesExtern.v;
            // "$init$" keys for WritableTextRecordChannel's fs and rs return the Init holders. A
            // change to this type's keys has to cover both methods, because its fmt "$init$" key
            // is in getFunctionType0.
            case "$WritableTextRecordChannel_$init$_fs":
                return WritableTextRecordChannelInitFsType.v;
            case "$WritableTextRecordChannel_$init$_rs":
                return WritableTextRecordChannelInitRsType.v;
            // "_init_" spelling for ReadableDataChannel's bOrder, the Ctor counterpart of the
            // "$init$" key in getFunctionType0.
            case "$ReadableDataChannel_ReadableDataChannel_init_bOrder":
                return ReadableDataChannelCtorBOrderType.v;
            case "base64EncodeExtern":
                return base64EncodeExtern.v;
            case "$fileReadCsvAsStream_returnType":
                return $fileReadCsvAsStream_returnType.v;
            case "$channelReadBlocksAsStream_blockSize":
                return $channelReadBlocksAsStream_blockSize.v;
            case "closeReadableByteChannelExtern":
                return closeReadableByteChannelExtern.v;
            // Plain key returning the holder openWritableCsvFile. Its parameter keys (charset,
            // fieldSeparator, option, skipHeaders) are split across the two halves.
            case "openWritableCsvFile":
                return openWritableCsvFile.v;
            // The init member of the same escaped "$gen$" family, mapped to InitFunctionType.
            case "$gen$&0046&0060init&0062":
                return InitFunctionType.v;
            // The plain key returns the holder populateDoctype. It does not touch the XmlDoctype
            // "$r$" keys.
            case "populateDoctype":
                return populateDoctype.v;
            case "initWritableDataChannel":
                return initWritableDataChannel.v;
            case "readFloat32Extern":
                return readFloat32Extern.v;
            // "$channelWriteXml_xmlDoctype" is separate from the WritableCharacterChannel writeXml
            // key in the first half. The two map to $channelWriteXml_xmlDoctype and
            // WritableCharacterChannelWriteXmlXmlDoctypeType respectively.
            case "$channelWriteXml_xmlDoctype":
                return $channelWriteXml_xmlDoctype.v;
            case "readAllLinesExtern":
                return readAllLinesExtern.v;
            // Last case before the error. A new key placed after this switch would never be
            // reached, because the throw follows right after it.
            case "createReadableChannel":
                return createReadableChannel.v;
        }
        // Reached only by a non-null name that matched neither switch. The message is built by
        // plain concatenation, so "fileRead" gives "No such function type: fileRead". It is
        // wrapped with StringUtils.fromString because ErrorValue takes a Ballerina string, not a
        // Java String.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + name));
    }


}

package ballerina.io._1.types;

import ballerina.io._1.constants.function_types.readableCsvChannelInitFs;
import ballerina.io._1.constants.function_types.readableCsvChannelInitNHeaders;
import ballerina.io._1.constants.function_types.readableCsvChannelGetTableFieldNames;
import ballerina.io._1.constants.function_types.readableCsvChannelNewFs;
import ballerina.io._1.constants.function_types.readableCsvChannelNewNHeaders;
import ballerina.io._1.constants.function_types.readableCharacterChannelReadPropertyDefaultValue;
import ballerina.io._1.constants.function_types.readableDataChannelInitBOrder;
import ballerina.io._1.constants.function_types.readableDataChannelNewBOrder;
import ballerina.io._1.constants.function_types.readableTextRecordChannelInitFmt;
import ballerina.io._1.constants.function_types.readableTextRecordChannelInitFs;
import ballerina.io._1.constants.function_types.readableTextRecordChannelInitRs;
import ballerina.io._1.constants.function_types.readableTextRecordChannelNewFmt;
import ballerina.io._1.constants.function_types.readableTextRecordChannelNewFs;
import ballerina.io._1.constants.function_types.readableTextRecordChannelNewRs;
import ballerina.io._1.constants.function_types.stringReaderInitEncoding;
import ballerina.io._1.constants.function_types.stringReaderNewEncoding;
import ballerina.io._1.constants.function_types.writableCsvChannelInitFs;
import ballerina.io._1.constants.function_types.writableCsvChannelNewFs;
import ballerina.io._1.constants.function_types.writableCharacterChannelWriteXmlDoctype;
import ballerina.io._1.constants.function_types.writableDataChannelInitBOrder;
import ballerina.io._1.constants.function_types.writableDataChannelNewBOrder;
import ballerina.io._1.constants.function_types.writableTextRecordChannelInitFmt;
import ballerina.io._1.constants.function_types.writableTextRecordChannelInitFs;
import ballerina.io._1.constants.function_types.writableTextRecordChannelInitRs;
import ballerina.io._1.constants.function_types.writableTextRecordChannelNewFmt;
import ballerina.io._1.constants.function_types.writableTextRecordChannelNewFs;
import ballerina.io._1.constants.function_types.writableTextRecordChannelNewRs;
import ballerina.io._1.constants.function_types.xmlDoctypeInternalSubset;
import ballerina.io._1.constants.function_types.xmlDoctypePublic;
import ballerina.io._1.constants.function_types.xmlDoctypeSystem;
import ballerina.io._1.constants.function_types.xmlWriteOptionsDoctype;
import ballerina.io._1.constants.function_types.xmlWriteOptionsXmlEntityType;
import ballerina.io._1.constants.function_types.channelReadBlocksAsStreamBlockSize;
import ballerina.io._1.constants.function_types.channelReadCsvSkipHeaders;
import ballerina.io._1.constants.function_types.channelWriteXmlDoctype;
import ballerina.io._1.constants.function_types.fileReadBlocksAsStreamBlockSize;
import ballerina.io._1.constants.function_types.fileReadCsvAsStreamReturnType;
import ballerina.io._1.constants.function_types.fileReadCsvReturnType;
import ballerina.io._1.constants.function_types.fileReadCsvSkipHeaders;
import ballerina.io._1.constants.function_types.fileWriteBlocksFromStreamOption;
import ballerina.io._1.constants.function_types.fileWriteBytesOption;
import ballerina.io._1.constants.function_types.fileWriteCsvFromStreamOption;
import ballerina.io._1.constants.function_types.fileWriteCsvOption;
import ballerina.io._1.constants.function_types.fileWriteLinesFromStreamOption;
import ballerina.io._1.constants.function_types.fileWriteLinesOption;
import ballerina.io._1.constants.function_types.fileWriteStringOption;
import ballerina.io._1.constants.function_types.fileWriteXmlFileWriteOption;
import ballerina.io._1.constants.function_types.genInit;
import ballerina.io._1.constants.function_types.genStart;
import ballerina.io._1.constants.function_types.genStop;
import ballerina.io._1.constants.function_types.moduleExecute;
import ballerina.io._1.constants.function_types.moduleInit;
import ballerina.io._1.constants.function_types.moduleStart;
import ballerina.io._1.constants.function_types.openReadableCsvFileCharset;
import ballerina.io._1.constants.function_types.openReadableCsvFileFieldSeparator;
import ballerina.io._1.constants.function_types.openReadableCsvFileSkipHeaders;
import ballerina.io._1.constants.function_types.openWritableCsvFileCharset;
import ballerina.io._1.constants.function_types.openWritableCsvFileFieldSeparator;
import ballerina.io._1.constants.function_types.openWritableCsvFileOption;
import ballerina.io._1.constants.function_types.openWritableCsvFileSkipHeaders;
import ballerina.io._1.constants.function_types.openWritableFileOption;
import ballerina.io._1.constants.function_types.readlnA;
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
 * Lookup table from a function's runtime name to its prebuilt FunctionType. Each entry returns the
 * static field v of a holder class in the constants package, so a given name always yields the
 * same instance.
 */
public class function_types {

    /**
     * Public entry point for the lookup. Names are matched exactly and case-sensitively as Java
     * string switch cases, so a caller must pass the name in the same mangled form used by the
     * case labels, including any leading '$' and escape sequences.
     */
    public static  FunctionType getFunctionType(String name) {
        // The search starts at the first half of the table, and that half passes on to the second.
        // Callers see one lookup regardless of which half holds the name.
        return getFunctionType0(name);
    }

    /**
     * First half of the table. A name that matches nothing here is not an error yet: control falls
     * out of the switch and the search continues in getFunctionType1. A null name throws
     * NullPointerException from the string switch before any case is tried.
     */
    private static  FunctionType getFunctionType0(String name) {
        // Each name must appear in only one of the two switches. Java rejects a duplicate label
        // within one switch, but a name present in both halves would compile, and the entry here
        // would hide the one in getFunctionType1.
        switch (name) {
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
            // forms of the same type and parameter map to different holders, InitFs and NewFs, so
            // the two spellings must not be merged.
            case "$WritableCSVChannel_$init$_fs":
                return writableCsvChannelInitFs.v;
            case "externPrintln":
                return externPrintln.v;
            case "channelReadBlocksAsStream":
                return channelReadBlocksAsStream.v;
            case "$StringReader_$init$_encoding":
                return stringReaderInitEncoding.v;
            case "getNextExtern":
                return getNextExtern.v;
            case "closeWritableByteChannelExtern":
                return closeWritableByteChannelExtern.v;
            case "writeFloat64Extern":
                return writeFloat64Extern.v;
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs":
                return readableTextRecordChannelNewFs.v;
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs":
                return readableTextRecordChannelNewRs.v;
            case "$WritableCSVChannel_WritableCSVChannel_init_fs":
                return writableCsvChannelNewFs.v;
            case "$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype":
                return writableCharacterChannelWriteXmlDoctype.v;
            case "closeInputStream":
                return closeInputStream.v;
            case "channelWriteBytes":
                return channelWriteBytes.v;
            case "closeWritableTextRecordChannelExtern":
                return closeWritableTextRecordChannelExtern.v;
            case "channelWriteLines":
                return channelWriteLines.v;
            // Keys of the form "$function_parameter" are separate entries from the function
            // itself. "$fileReadCsv_skipHeaders" and "fileReadCsv" each resolve to their own
            // holder.
            case "$fileReadCsv_skipHeaders":
                return fileReadCsvSkipHeaders.v;
            case "fileReadBytes":
                return fileReadBytes.v;
            case "fileReadLines":
                return fileReadLines.v;
            case "$ReadableCSVChannel_$init$_fs":
                return readableCsvChannelInitFs.v;
            case "$openReadableCsvFile_fieldSeparator":
                return openReadableCsvFileFieldSeparator.v;
            case "channelReadString":
                return channelReadString.v;
            case "readStringExtern":
                return readStringExtern.v;
            case "writeRecordExtern":
                return writeRecordExtern.v;
            case "$openReadableCsvFile_charset":
                return openReadableCsvFileCharset.v;
            case "readInt32Extern":
                return readInt32Extern.v;
            case "fileReadCsvAsStream":
                return fileReadCsvAsStream.v;
            // XmlDoctype and XmlWriteOptions keys use "$r$" around the type name, as in
            // "$XmlDoctype_$r$XmlDoctype$r$internalSubset". The full string must be kept exactly
            // as written for the lookup to match.
            case "$XmlDoctype_$r$XmlDoctype$r$internalSubset":
                return xmlDoctypeInternalSubset.v;
            case "readInt16Extern":
                return readInt16Extern.v;
            case "closedStreamInvocationError":
                return closedStreamInvocationError.v;
            // The "$readln_a" key maps to the holder readlnA, which is distinct from the plain
            // "readln" entry further down.
            case "$readln_a":
                return readlnA.v;
            case "getReadableCharacterChannel":
                return getReadableCharacterChannel.v;
            case "$ReadableTextRecordChannel_$init$_fmt":
                return readableTextRecordChannelInitFmt.v;
            case "channelWriteCsv":
                return channelWriteCsv.v;
            case "channelWriteXml":
                return channelWriteXml.v;
            case "byteReadExtern":
                return byteReadExtern.v;
            case "$fileWriteBlocksFromStream_option":
                return fileWriteBlocksFromStreamOption.v;
            case "fileReadCsv":
                return fileReadCsv.v;
            case "fileReadXml":
                return fileReadXml.v;
            case "$openWritableFile_option":
                return openWritableFileOption.v;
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
            case "$fileReadBlocksAsStream_blockSize":
                return fileReadBlocksAsStreamBlockSize.v;
            case "externPrint":
                return externPrint.v;
            case "readBlock":
                return readBlock.v;
            // Module lifecycle entries carry a leading '$' ("$moduleInit", "$moduleStart",
            // "$moduleExecute"). Unprefixed names such as "init" are separate keys with their own
            // holder.
            case "$moduleInit":
                return moduleInit.v;
            case "$ReadableCSVChannel_$init$_nHeaders":
                return readableCsvChannelInitNHeaders.v;
            case "writeInt32Extern":
                return writeInt32Extern.v;
            case "$ReadableCSVChannel_ReadableCSVChannel_init_fs":
                return readableCsvChannelNewFs.v;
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
                return openWritableCsvFileCharset.v;
            case "readln":
                return readln.v;
            case "$fileReadCsv_returnType":
                return fileReadCsvReturnType.v;
            case "$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders":
                return readableCsvChannelNewNHeaders.v;
            case "readExtern":
                return readExtern.v;
            case "closeReadableTextRecordChannelExtern":
                return closeReadableTextRecordChannelExtern.v;
            case "readLine":
                return readLine.v;
            case "$moduleStart":
                return moduleStart.v;
            case "readVarIntExtern":
                return readVarIntExtern.v;
            case "fileWriteString":
                return fileWriteString.v;
            case "$XmlDoctype_$r$XmlDoctype$r$public":
                return xmlDoctypePublic.v;
            case "$openWritableCsvFile_fieldSeparator":
                return openWritableCsvFileFieldSeparator.v;
            case "$XmlDoctype_$r$XmlDoctype$r$system":
                return xmlDoctypeSystem.v;
            case "initReadableDataChannel":
                return initReadableDataChannel.v;
            case "$ReadableTextRecordChannel_$init$_fs":
                return readableTextRecordChannelInitFs.v;
            case "$ReadableTextRecordChannel_$init$_rs":
                return readableTextRecordChannelInitRs.v;
            case "readBoolExtern":
                return readBoolExtern.v;
            case "readRecord":
                return readRecord.v;
            case "writeJsonExtern":
                return writeJsonExtern.v;
            case "byteWriteExtern":
                return byteWriteExtern.v;
            case "$ReadableDataChannel_$init$_bOrder":
                return readableDataChannelInitBOrder.v;
            // This key contains literal "&" escape sequences and must be matched character for
            // character. Its siblings for start and init, which differ only in the word between
            // the escapes, are in getFunctionType1.
            case "$gen$&0046&0060stop&0062":
                return genStop.v;
            case "channelReadJson":
                return channelReadJson.v;
            case "writeFloat32Extern":
                return writeFloat32Extern.v;
            case "println":
                return println.v;
            case "$XmlWriteOptions_$r$XmlWriteOptions$r$doctype":
                return xmlWriteOptionsDoctype.v;
            case "$WritableTextRecordChannel_$init$_fmt":
                return writableTextRecordChannelInitFmt.v;
            case "getWritableCSVChannel":
                return getWritableCSVChannel.v;
            case "$WritableDataChannel_$init$_bOrder":
                return writableDataChannelInitBOrder.v;
            case "initReadableTextRecordChannel":
                return initReadableTextRecordChannel.v;
            case "channelWriteString":
                return channelWriteString.v;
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
            case "$fileWriteBytes_option":
                // Last entry of the first half. A new name can be added to either switch, as long
                // as it appears in only one of them.
                return fileWriteBytesOption.v;
        }
        // Reached only when no case above matched, since every case returns. The same name is then
        // tried against the second half.
        return getFunctionType1(name);
    }

    /**
     * Second half of the table and the end of the search. Together the two switches list every
     * name this class can resolve.
     */
    private static  FunctionType getFunctionType1(String name) {
        // Same matching rules as the first half: exact, case-sensitive string comparison, with no
        // trimming or normalisation.
        switch (name) {
            case "$channelReadCsv_skipHeaders":
                return channelReadCsvSkipHeaders.v;
            case "channelWriteJson":
                return channelWriteJson.v;
            case "closeWritableCharacterChannel":
                return closeWritableCharacterChannel.v;
            case "channelReadCsv":
                return channelReadCsv.v;
            case "channelReadXml":
                return channelReadXml.v;
            case "$fileWriteXml_fileWriteOption":
                return fileWriteXmlFileWriteOption.v;
            case "$moduleExecute":
                return moduleExecute.v;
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
            // Method-parameter keys follow the pattern "$Type_Type_method_parameter". Here that is
            // the defaultValue parameter of ReadableCharacterChannel's readProperty.
            case "$ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue":
                return readableCharacterChannelReadPropertyDefaultValue.v;
            case "setModule":
                return setModule.v;
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt":
                return writableTextRecordChannelNewFmt.v;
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
            case "$openReadableCsvFile_skipHeaders":
                return openReadableCsvFileSkipHeaders.v;
            case "$openWritableCsvFile_option":
                return openWritableCsvFileOption.v;
            case "fileReadString":
                return fileReadString.v;
            case "$fileWriteCsv_option":
                return fileWriteCsvOption.v;
            case "base64DecodeExtern":
                return base64DecodeExtern.v;
            case "readPropertyExtern":
                return readPropertyExtern.v;
            // This key uses the same "&" escaping as the stop entry in the first half. Only the
            // word between the escapes differs.
            case "$gen$&0046&0060start&0062":
                return genStart.v;
            case "fileWriteCsvFromStream":
                return fileWriteCsvFromStream.v;
            case "fileReadBlocksAsStream":
                return fileReadBlocksAsStream.v;
            case "$fileWriteLinesFromStream_option":
                return fileWriteLinesFromStreamOption.v;
            case "$XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType":
                return xmlWriteOptionsXmlEntityType.v;
            case "channelWriteBlocksFromStream":
                return channelWriteBlocksFromStream.v;
            case "writeXmlExtern":
                return writeXmlExtern.v;
            case "writeStringArrayToCsvFile":
                return writeStringArrayToCsvFile.v;
            case "writeStringExtern":
                return writeStringExtern.v;
            case "$openWritableCsvFile_skipHeaders":
                return openWritableCsvFileSkipHeaders.v;
            case "readJsonExtern":
                return readJsonExtern.v;
            case "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt":
                return readableTextRecordChannelNewFmt.v;
            case "writeExtern":
                return writeExtern.v;
            case "readInt64Extern":
                return readInt64Extern.v;
            case "$StringReader_StringReader_init_encoding":
                return stringReaderNewEncoding.v;
            case "fileWriteCsv":
                return fileWriteCsv.v;
            case "fileWriteXml":
                return fileWriteXml.v;
            case "$fileWriteCsvFromStream_option":
                return fileWriteCsvFromStreamOption.v;
            case "openReadableCsvFile":
                return openReadableCsvFile.v;
            case "$fileWriteLines_option":
                return fileWriteLinesOption.v;
            case "fprintln":
                return fprintln.v;
            // A method-parameter key for ReadableCSVChannel's getTable fieldNames. It is kept
            // apart from the "$ReadableCSVChannel_ReadableCSVChannel_init_*" keys.
            case "$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames":
                return readableCsvChannelGetTableFieldNames.v;
            case "channelReadLinesAsStream":
                return channelReadLinesAsStream.v;
            case "closeRecordReader":
                return closeRecordReader.v;
            case "getWritableCharacterChannel":
                return getWritableCharacterChannel.v;
            case "getReadableCSVChannel":
                return getReadableCSVChannel.v;
            case "$fileWriteString_option":
                return fileWriteStringOption.v;
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_fs":
                return writableTextRecordChannelNewFs.v;
            case "$WritableTextRecordChannel_WritableTextRecordChannel_init_rs":
                return writableTextRecordChannelNewRs.v;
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
            case "$WritableDataChannel_WritableDataChannel_init_bOrder":
                return writableDataChannelNewBOrder.v;
            case "writeVarIntExtern":
                return writeVarIntExtern.v;
            case "readAllPropertiesExtern":
                return readAllPropertiesExtern.v;
            case "$WritableTextRecordChannel_$init$_fs":
                return writableTextRecordChannelInitFs.v;
            case "$WritableTextRecordChannel_$init$_rs":
                return writableTextRecordChannelInitRs.v;
            case "$ReadableDataChannel_ReadableDataChannel_init_bOrder":
                return readableDataChannelNewBOrder.v;
            case "base64EncodeExtern":
                return base64EncodeExtern.v;
            case "$fileReadCsvAsStream_returnType":
                return fileReadCsvAsStreamReturnType.v;
            case "$channelReadBlocksAsStream_blockSize":
                return channelReadBlocksAsStreamBlockSize.v;
            case "closeReadableByteChannelExtern":
                return closeReadableByteChannelExtern.v;
            case "openWritableCsvFile":
                return openWritableCsvFile.v;
            // The init member of the same escaped "$gen$" family, mapped to genInit.
            case "$gen$&0046&0060init&0062":
                return genInit.v;
            case "populateDoctype":
                return populateDoctype.v;
            case "initWritableDataChannel":
                return initWritableDataChannel.v;
            case "readFloat32Extern":
                return readFloat32Extern.v;
            // "$channelWriteXml_xmlDoctype" is separate from the WritableCharacterChannel writeXml
            // key in the first half. The two map to channelWriteXmlDoctype and
            // writableCharacterChannelWriteXmlDoctype respectively.
            case "$channelWriteXml_xmlDoctype":
                return channelWriteXmlDoctype.v;
            case "readAllLinesExtern":
                return readAllLinesExtern.v;
            case "createReadableChannel":
                return createReadableChannel.v;
        }
        // Reached only when neither switch matched. An unknown or misspelt name is therefore
        // reported as a Ballerina ErrorValue whose message includes the requested name, rather
        // than as a null return. An empty string also ends up here, because it matches no case.
        throw new ErrorValue(StringUtils.fromString("No such function type: " + name));
    }


}

/*
 * Wraps a record channel so that a caller can read delimited text as string arrays, either one
 * record at a time or as a stream. $init$ and init, both dispatched through call, build a text
 * record channel from the byte channel and separator, store it in dc and then skip the header
 * records. Every reading method reads dc again, casts it to the record channel type and forwards
 * the call to it. When dc is null, hasNext answers false, getNext and close return null,
 * skipHeaders does nothing and csvStream returns an error value. Table conversion goes to the
 * readable_csv_channel extern, which is given this object itself.
 */
package ballerina.io._1.values;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io._1.constants.type_ref_types.GenericError;
import ballerina.io._1.identifiers.global_vars.ReadableTextRecordChannelObjectInitFmt;
import ballerina.io._1.identifiers.global_vars.ReadableTextRecordChannelObjectInitFs;
import ballerina.io._1.identifiers.global_vars.ReadableTextRecordChannelObjectInitRs;
import ballerina.io._1.readable_csv_channel;
import ballerina.io._1.types.object_types.CSVStream;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;
import ballerina.io.channels.constants.strings.CommaText;
import ballerina.io.channels.constants.strings.CsvText;
import ballerina.io.channels.constants.strings.DcText;
import ballerina.io.channels.constants.strings.NewlineText;
import ballerina.io.channels.constants.strings.TabText;
import ballerina.io.channels.constants.strings.TdfText;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Reads CSV records by delegating to a text record channel kept in the dc field, which init
 * fills.
 */
public class $ReadableCSVChannel extends AbstractObjectValue implements BObject {
    /**
     * Null until init stores the record channel; each reading method tests it before forwarding.
     */
    Object dc;
    public ReentrantLock $lock = new ReentrantLock();
    public $ReadableCSVChannel(Type type) {
		super(type);
	}

    @Override
    public Object get(BString fieldName) {
		String fieldNameStringValue = (fieldName).getValue();
		return get(fieldNameStringValue);
	}

	public Object get(String fieldNameStringValue) {
		// Both get overloads know only the dc field, so any other name throws a No such field
		// error instead of returning nil.
		switch (fieldNameStringValue) {
    		case "dc":
        		return dc;
    		default:
        		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
		}
	}

    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        // checkFieldUpdate runs before the write here, whereas setOnInitialization goes straight
        // to the field switch without it.
        checkFieldUpdate(fieldNameStringValue, value);
		set(fieldNameStringValue, fieldName, value);
    }

    protected void set(String fieldNameStringValue, BString fieldName, Object value) {
		switch (fieldNameStringValue) {
    		case "dc":
        		dc = value;
        		break;
    		default:
        		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
		}
    }

	public void setOnInitialization(BString fieldName, Object value) {
		String fieldNameStringValue = (fieldName).getValue();
		set(fieldNameStringValue, fieldName, value);
	}

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
    	switch (methodName) {
        case "init":
            // Arguments arrive positionally as Object: the byte channel, the field separator as
            // given, and the header count turned into a long by anyToInt. init and $init$ always
            // answer null to the caller.
            init(strand, ((BObject) args[0]), args[1], TypeChecker.anyToInt(args[2]));
            return null;
        case "skipHeaders":
            return skipHeaders(strand, TypeChecker.anyToInt(args[0]));
        case "hasNext":
            return hasNext(strand);
        case "getNext":
            return getNext(strand);
        case "csvStream":
            return csvStream(strand);
        case "close":
            return close(strand);
        case "getTable":
            // getTable and toTable pass the struct typedesc and the name array to the same extern,
            // so both behave alike here.
            return getTable(strand, ((TypedescValue) args[0]), ((ArrayValue) args[1]));
        case "toTable":
            return toTable(strand, ((TypedescValue) args[0]), ((ArrayValue) args[1]));
        case "$init$":
            $init$(strand, ((BObject) args[0]), args[1], TypeChecker.anyToInt(args[2]));
            return null;
        default:
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    	}
    }

    /**
     * Reads and drops the first nHeaders records.
     */
    public Object skipHeaders(Strand strand, long nHeaders) {
        BObject self = this;
        // dc is read through the BObject get, so the lookup goes through the field-name switch;
        // with nHeaders of zero or less the loop does not run.
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    ReadableTextRecordChannel.get());
            for (long i = 0; i < nHeaders; i++) {
                // Each record read here is dropped, and so is any error value returned; with
                // nHeaders = 2 the first two records are consumed and the next getNext starts at
                // the third.
                recordChannel.call(strand, "getNext", new Object[0]);
            }
        }
        return null;
    }

    /**
     * A channel with no dc has no records.
     */
    public boolean hasNext(Strand strand) {
        BObject self = this;
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    ReadableTextRecordChannel.get());
            // The cast assumes the record channel answers hasNext with a boolean.
            return (Boolean) recordChannel.call(strand, "hasNext", new Object[0]);
        }
        return false;
    }

    /**
     * The fields of the next record or an error; nil when dc is null.
     */
    public Object getNext(Strand strand) {
        BObject self = this;
        Object result = null;
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    ReadableTextRecordChannel.get());
            result = recordChannel.call(strand, "getNext", new Object[0]);
        }
        return result;
    }

    /**
     * A stream of the records left, each a string[]; an error when dc is null.
     */
    public Object csvStream(Strand strand) {
        BObject self = this;
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    ReadableTextRecordChannel.get());
            // A fresh CSV stream iterator is bound to the same record channel that getNext reads
            // from, before the stream is built around it.
            $CSVStream csvStream = new $CSVStream(CSVStream.get());
            csvStream.call(strand, "$init$", new Object[] {recordChannel});
            // The stream's constraint type is a string array, and its completion type is an io
            // error or nil.
            return stream_utils.construct(strand, new TypedescValueImpl(StringArrayType.type),
                    new TypedescValueImpl(IoErrorOrNullType.get()), csvStream);
        }
        // The error is returned as a value, not thrown.
        return new ErrorValue(GenericError.get(), StringUtils.fromString("Channel not initialized"), null, null);
    }

    /**
     * Like getNext, closing a channel with no dc is a silent no-op returning null.
     */
    public Object close(Strand strand) {
        BObject self = this;
        Object result = null;
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    ReadableTextRecordChannel.get());
            result = recordChannel.call(strand, "close", new Object[0]);
        }
        return result;
    }

    public Object getTable(Strand strand, TypedescValue structType, ArrayValue fieldNames) {
        BObject self = this;
        return readable_csv_channel.toTableExtern(strand, self, structType, fieldNames);
    }

    public Object toTable(Strand strand, TypedescValue structType, ArrayValue keyFieldNames) {
        BObject self = this;
        return readable_csv_channel.toTableExtern(strand, self, structType, keyFieldNames);
    }

	public Object $init$(Strand strand, BObject byteChannel, Object fs, long nHeaders) {
        BObject self = this;
        Object result = null;
        // Going through call instead of invoking init directly applies the same dispatch and
        // argument handling; the result is always null because call answers null for init.
        result = self.call(strand, "init", new Object[] {byteChannel, fs, nHeaders});
        return result;
    }

	/**
	 * Tab and comma take their separators from the init_fs and init_rs default functions, with
	 * record separator computed from the field separator; colon and any other separator use a newline
	 * record separator and a format from init_fmt. The first nHeaders records are then skipped.
	 */
	public Object init(Strand strand, BObject byteChannel, Object fs, long nHeaders) {
		// the field separator decides the record channel's separators and format
		$ReadableTextRecordChannel recordChannel = new $ReadableTextRecordChannel(ReadableTextRecordChannel.get());
		// Tab and comma are compared by value through isEqual; the format passed last is TdfText
		// for tab and CsvText for comma.
		if (TypeChecker.isEqual(fs, TabText.text) || TypeChecker.isEqual(fs, CommaText.text)) {
			// The record separator default takes the field separator produced just before it, so
			// the two defaults must be computed in this order.
			BString fieldSeparator = (BString) ReadableTextRecordChannelObjectInitFs.v.function
					.apply(new Object[]{strand, byteChannel});
			BString recordSeparator = (BString) ReadableTextRecordChannelObjectInitRs.v.function
					.apply(new Object[]{strand, byteChannel, fieldSeparator});
			recordChannel.call(strand, "$init$", new Object[] {byteChannel, fieldSeparator, recordSeparator,
					TypeChecker.isEqual(fs, TabText.text) ? TdfText.text : CsvText.text});
        }
		else {
			// Any separator other than tab or comma must arrive as a BString, since it is cast and
			// passed on as the field separator itself.
			BString fieldSeparator = (BString) fs;
			// The format is derived from the byte channel, the given separator and the newline
			// record separator.
			BString format = (BString) ReadableTextRecordChannelObjectInitFmt.v.function
					.apply(new Object[]{strand, byteChannel, fieldSeparator, NewlineText.text});
			recordChannel.call(strand, "$init$", new Object[] {byteChannel, fieldSeparator,
					NewlineText.text, format});
        }
		// setOnInitialization skips checkFieldUpdate, so dc can be filled during init. It must be
		// set before skipHeaders, which does nothing while dc is null.
		setOnInitialization(DcText.text, recordChannel);
		skipHeaders(strand, nHeaders);
		return null;
    }
}

/*
 * Writes CSV-style records by delegating to an inner record channel held in the single field dc.
 * init picks the separators and format from the fs argument and builds a
 * $WritableTextRecordChannel over the given character channel. It initializes that channel through
 * its "$init$" method and stores it in dc with setOnInitialization. write and close then read dc,
 * check it against the WritableTextRecordChannel type and forward the call by name. Until init has
 * stored dc, write and close do nothing and return null.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.ColonText;
import ballerina.io.channels.constants.strings.CommaText;
import ballerina.io.channels.constants.strings.CsvText;
import ballerina.io.channels.constants.strings.DcText;
import ballerina.io.channels.constants.strings.NewlineText;
import ballerina.io.channels.constants.strings.TabText;
import ballerina.io.channels.constants.strings.TdfText;
import ballerina.io._1.identifiers.global_vars.$WritableTextRecordChannel_WritableTextRecordChannel_init_fmt;
import ballerina.io._1.identifiers.global_vars.$WritableTextRecordChannel_WritableTextRecordChannel_init_fs;
import ballerina.io._1.identifiers.global_vars.$WritableTextRecordChannel_WritableTextRecordChannel_init_rs;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $WritableCSVChannel extends AbstractObjectValue implements BObject {
    /**
     * Holds the inner record channel; it stays null until init has run, and write and close test
     * for that null.
     */
    Object dc;
    public ReentrantLock $lock = new ReentrantLock();
    public $WritableCSVChannel(Type type) {
		super(type);
	}

    @Override
    public Object get(BString fieldName) {
		String fieldNameStringValue = (fieldName).getValue();
		return get(fieldNameStringValue);
	}

	/**
	 * Resolves a field by its plain Java string; "dc" is the only name, and any other throws an
	 * ErrorValue.
	 */
	public Object get(String fieldNameStringValue) {
		switch (fieldNameStringValue) {
    		case "dc":
        		return dc;
    		default:
        		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
		}
	}


    /**
     * Runs checkFieldUpdate before assigning, whereas setOnInitialization assigns directly, so
     * init can fill dc without that check.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        checkFieldUpdate(fieldNameStringValue, value);
		set(fieldNameStringValue, fieldName, value);
    }

    /**
     * Stores value in dc as a plain Object with no cast, so any value is accepted here; its type
     * is only checked when write or close pass it through checkCast.
     */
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
    	// Both "init" and "$init$" cast args[0] to BObject but pass args[1] on as an untyped
    	// Object, since init branches on that value.
    	switch (methodName) {
        case "init":
            init(strand, ((BObject) args[0]), args[1]);
            return null;
        case "write":
            return write(strand, ((ArrayValue) args[0]));
        case "close":
            return close(strand);
        case "$init$":
            $init$(strand, ((BObject) args[0]), args[1]);
            return null;
        default:
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    	}
    }

    public Object write(Strand strand, ArrayValue csvRecord) {
        BObject self = this;
        Object result = null;
        // When dc is null the record is not written and null is returned instead of an error.
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    WritableTextRecordChannel.get());
            // Forwards the record by method name, so the result is whatever the inner channel's
            // "write" returns.
            result = recordChannel.call(strand, "write", new Object[]{csvRecord});
        }
        return result;
    }

    public Object close(Strand strand) {
        BObject self = this;
        Object result = null;
        if (self.get(DcText.text) != null) {
            BObject recordChannel = (BObject) TypeChecker.checkCast(self.get(DcText.text),
                    WritableTextRecordChannel.get());
            result = recordChannel.call(strand, "close", new Object[0]);
        }
        return result;
    }

	public Object $init$(Strand strand, BObject characterChannel, Object fs) {
        BObject self = this;
        Object result = null;
        result = self.call(strand, "init", new Object[] {characterChannel, fs});
        return result;
    }

	/**
	 * Each of the four branches builds a fresh $WritableTextRecordChannel, initializes it with
	 * four arguments (character channel, field separator, record separator, format) and stores it
	 * in dc. The branches differ only in where those values come from. fs is compared by value
	 * with TypeChecker.isEqual, tested against TabText, ColonText and CommaText in that order.
	 */
	public Object init(Strand strand, BObject characterChannel, Object fs) {
		// the field separator decides the record channel's separators and format
		if (TypeChecker.isEqual(fs, TabText.text)) {
			$WritableTextRecordChannel recordChannel = new $WritableTextRecordChannel(WritableTextRecordChannel
					.get());
			// The field separator comes from the function held by
			// $WritableTextRecordChannel_WritableTextRecordChannel_init_fs.v, given
			// characterChannel. The record separator then needs that result as an argument, so
			// this order must be kept. The format is fixed to TdfText.text.
			BString fieldSeparator = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_fs.v.function
					.apply(new Object[]{strand, characterChannel});
			BString recordSeparator = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_rs.v.function
					.apply(new Object[]{strand, characterChannel, fieldSeparator});
			recordChannel.call(strand, "$init$", new Object[] {characterChannel, fieldSeparator, recordSeparator,
					TdfText.text});
			setOnInitialization(DcText.text, recordChannel);
        }
		else if (TypeChecker.isEqual(fs, ColonText.text)) {
			$WritableTextRecordChannel recordChannel = new $WritableTextRecordChannel(WritableTextRecordChannel
					.get());
			// Here both separators are the constants ColonText.text and NewlineText.text, and only
			// the format is computed, by passing both of them to the init_fmt function.
			BString format = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt.v.function
					.apply(new Object[]{strand, characterChannel, ColonText.text, NewlineText.text});
			recordChannel.call(strand, "$init$", new Object[] {characterChannel, ColonText.text,
					NewlineText.text, format});
			setOnInitialization(DcText.text, recordChannel);
        }
		else if (TypeChecker.isEqual(fs, CommaText.text)) {
			$WritableTextRecordChannel recordChannel = new $WritableTextRecordChannel(WritableTextRecordChannel
					.get());
			// Same derivation of both separators as the first branch; only the format differs,
			// fixed to CsvText.text.
			BString fieldSeparator = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_fs.v.function
					.apply(new Object[]{strand, characterChannel});
			BString recordSeparator = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_rs.v.function
					.apply(new Object[]{strand, characterChannel, fieldSeparator});
			recordChannel.call(strand, "$init$", new Object[] {characterChannel, fieldSeparator, recordSeparator,
					CsvText.text});
			setOnInitialization(DcText.text, recordChannel);
        }
		else {
			$WritableTextRecordChannel recordChannel = new $WritableTextRecordChannel(WritableTextRecordChannel
					.get());
			// Any other fs is used directly as the field separator, so it must be a BString or
			// this cast throws ClassCastException. The record separator is NewlineText.text, and
			// the format is derived from both, as in the ColonText branch.
			BString fieldSeparator = (BString) fs;
			BString format = (BString) $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt.v.function
					.apply(new Object[]{strand, characterChannel, fieldSeparator, NewlineText.text});
			recordChannel.call(strand, "$init$", new Object[] {characterChannel, fieldSeparator,
					NewlineText.text, format});
			setOnInitialization(DcText.text, recordChannel);
        }
		return null;
    }
}

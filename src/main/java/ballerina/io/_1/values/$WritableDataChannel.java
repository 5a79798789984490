/*
 * Forwards typed binary writes for a Ballerina writable data channel to the writable_data_channel
 * extern functions, each with this object as the channel, returning the extern's result unchanged.
 * The object has no fields, so get, set and setOnInitialization throw an ErrorValue for any name.
 * call converts the positional arguments to the Java types each method takes: TypeChecker.anyToInt
 * for the integer widths and varint, and anyToFloat for both float widths. Construction goes from
 * $init$ through call to init, which hands the byte channel and byte order to
 * initWritableDataChannel.
 */
package ballerina.io._1.values;

import ballerina.io._1.writable_data_channel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $WritableDataChannel extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    public $WritableDataChannel(Type type) {
		super(type);
	}

    @Override
    public Object get(BString fieldName) {
        String fieldNameStringValue = (fieldName).getValue();
		switch (fieldNameStringValue) {
    		default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        checkFieldUpdate(fieldNameStringValue, value);
		switch (fieldNameStringValue) {
    		default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
        }
    }

	public void setOnInitialization(BString fieldName, Object value) {
        String fieldNameStringValue = (fieldName).getValue();
		switch (fieldNameStringValue) {
    		default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
        }
	}

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
    	// Maps each Ballerina method name to its typed Java method; names outside this table throw
    	// an ErrorValue.
    	switch (methodName) {
        case "init":
            init(strand, ((BObject) args[0]), args[1]);
            return null;
        case "writeBool":
            // The Boolean cast is unboxed to boolean on the way into writeBool, so a null args[0]
            // throws NullPointerException.
            return writeBool(strand, (Boolean) args[0]);
        case "writeString":
            // writeString takes both the text and its encoding name as BString, cast from args[0]
            // and args[1].
            return writeString(strand, (BString) args[0], (BString) args[1]);
        case "writeInt16":
            return writeInt16(strand, TypeChecker.anyToInt(args[0]));
        case "writeInt32":
            return writeInt32(strand, TypeChecker.anyToInt(args[0]));
        case "writeInt64":
            return writeInt64(strand, TypeChecker.anyToInt(args[0]));
        case "writeVarInt":
            return writeVarInt(strand, TypeChecker.anyToInt(args[0]));
        case "writeFloat32":
            return writeFloat32(strand, TypeChecker.anyToFloat(args[0]));
        case "writeFloat64":
            return writeFloat64(strand, TypeChecker.anyToFloat(args[0]));
        case "close":
            return close(strand);
        case "$init$":
            $init$(strand, ((BObject) args[0]), args[1]);
            return null;
        default:
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    	}
    }

    /**
     * The value arrives as a full long whatever the width; no narrowing or range check happens
     * here, and the long goes to writeInt16Extern as is.
     */
    public Object writeInt16(Strand strand, long value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeInt16Extern(strand, self, value);
        return result;
    }

    public Object writeInt32(Strand strand, long value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeInt32Extern(strand, self, value);
        return result;
    }

    public Object writeInt64(Strand strand, long value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeInt64Extern(strand, self, value);
        return result;
    }

    /**
     * Takes a double even for the 32-bit write; anyToFloat in call produces it, and no conversion
     * happens before writeFloat32Extern.
     */
    public Object writeFloat32(Strand strand, double value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeFloat32Extern(strand, self, value);
        return result;
    }

    public Object writeFloat64(Strand strand, double value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeFloat64Extern(strand, self, value);
        return result;
    }

    public Object writeBool(Strand strand, boolean value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeBoolExtern(strand, self, value);
        return result;
    }

    public Object writeString(Strand strand, BString value, BString encoding) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeStringExtern(strand, self, value, encoding);
        return result;
    }

    /**
     * Same pattern as the fixed-width writes: the long is passed unchanged to writeVarIntExtern.
     */
    public Object writeVarInt(Strand strand, long value) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.writeVarIntExtern(strand, self, value);
        return result;
    }

    public Object close(Strand strand) {
        BObject self = this;
        Object result = null;
        result = writable_data_channel.closeWritableDataChannelExtern(strand, self);
        return result;
    }

	/**
	 * bOrder is untyped here and passed through call unchanged; only init casts it.
	 */
	public Object $init$(Strand strand, BObject byteChannel, Object bOrder) {
        BObject self = this;
        Object result = null;
        result = self.call(strand, "init", new Object[] {byteChannel, bOrder});
        return result;
    }

	/**
	 * bOrder must be a BString, or the cast throws ClassCastException before the extern is
	 * reached.
	 */
	public Object init(Strand strand, BObject byteChannel, Object bOrder) {
		writable_data_channel.initWritableDataChannel(strand, this, byteChannel, (BString) bOrder);
		return null;
    }
}

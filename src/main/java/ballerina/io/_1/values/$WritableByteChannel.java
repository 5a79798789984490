/*
 * Wraps a Ballerina writable byte channel object that has no fields of its own. Each write or
 * close that reaches call is forwarded to the writable_byte_channel extern functions with this
 * object as the channel, and the extern's result is returned unchanged. Field access through get,
 * set or setOnInitialization throws an ErrorValue for any name, because the object declares no
 * fields. Construction runs $init$, which dispatches back through call to init; init returns null
 * and stores nothing.
 */
package ballerina.io._1.values;

import ballerina.io._1.writable_byte_channel;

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

public class $WritableByteChannel extends AbstractObjectValue implements BObject {
    public ReentrantLock $lock = new ReentrantLock();
    public $WritableByteChannel(Type type) {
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
    	// Dispatches by method name with positional args: write expects the byte array in args[0]
    	// and the offset in args[1], which TypeChecker.anyToInt turns into a long. Any other name
    	// throws an ErrorValue.
    	switch (methodName) {
        case "init":
            init(strand);
            return null;
        case "write":
            return write(strand, ((ArrayValue) args[0]), TypeChecker.anyToInt(args[1]));
        case "close":
            return close(strand);
        case "$init$":
            $init$(strand);
            return null;
        default:
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    	}
    }

    /**
     * Passes this object itself to byteWriteExtern together with the content and offset, and
     * returns whatever the extern returns.
     */
    public Object write(Strand strand, ArrayValue content, long offset) {
        Object result = null;
        result = writable_byte_channel.byteWriteExtern(strand, this, content, offset);
        return result;
    }

    public Object close(Strand strand) {
        Object result = null;
        result = writable_byte_channel.closeWritableByteChannelExtern(strand, this);
        return result;
    }

	/**
	 * Goes through call instead of calling init directly, so the "init" case of the switch decides
	 * what runs; with no arguments it ends up returning init's null.
	 */
	public Object $init$(Strand strand) {
        BObject self = this;
        Object result = null;
        result = self.call(strand, "init", new Object[0]);
        return result;
    }

	public Object init(Strand strand) {
		return null;
    }
}

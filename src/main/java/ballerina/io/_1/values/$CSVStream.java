/*
 * Turns a readable text record channel into a pull sequence of CSV records for a stream. init
 * stores the channel and a false isClosed flag, and each next asks csv_stream.readRecord for one
 * record and wraps it. When the records run out, next closes the stream itself. next and close
 * share only the isClosed flag, which close sets and next checks before any read.
 */
package ballerina.io._1.values;

import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.csv_stream;
import ballerina.io._1.types.record_types.$anonType$return$next$_1;
import ballerina.io._1.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value of the iterator behind a CSV stream: each next reads one record from the
 * readable text record channel it holds.
 */
public class $CSVStream extends AbstractObjectValue implements BObject {
    /**
     * Stored by init; next reads records from it and close hands it to closeRecordReader.
     */
    BObject readableTextRecordChannel;

    /**
     * Becomes true only when closeRecordReader returns without an error; until then next keeps
     * reading.
     */
    boolean isClosed;

    /**
     * The next record wrapped in a record {| string[] value; |}, nil once the records have ended,
     * or an error. At the end the channel is closed, so the file is released without a close call.
     */
    public Object next(Strand $strand) {
        final BObject $self = this;
        // A closed stream reads nothing and returns the result of closedStreamInvocationError, so
        // a next after the end of the records also lands here.
        if (this.isClosed) {
            Object closedStreamInvocationError = utils.closedStreamInvocationError($strand);
            return closedStreamInvocationError;
        }
        Object $record = csv_stream.readRecord($strand, this.readableTextRecordChannel);
        if ($record instanceof BError) {
            // The end of the records is not a failure of the stream: it ends the stream.
            if (TypeChecker.checkIsType($record, EofError.get())) {
                // A failed close leaves isClosed false and returns its error instead of nil, so
                // the end is not marked and a later next calls readRecord again.
                Object $closeResult = $self.call($strand, "close");
                if ($closeResult instanceof BError) {
                    return $closeResult;
                }
                return null;
            }
            // Any other error from readRecord is returned as is, with the channel left open.
            return $record;
        }
        MapValue $mapping = new $$anonType$return$next$_1<>($anonType$return$next$_1.get());
        $mapping.put(StringUtils.fromString("value"), $record);
        return $mapping;
    }

    /**
     * Closes the channel once; a later close does nothing.
     */
    public Object close(Strand $strand) {
        if (!this.isClosed) {
            Object closeRecordReader = csv_stream.closeRecordReader($strand,
                    this.readableTextRecordChannel);
            if (closeRecordReader instanceof BError) {
                return closeRecordReader;
            }
            // The flag is set after the error check, so a close that failed can be called again.
            this.isClosed = true;
        }
        return null;
    }

    public Object $init$(Strand $strand, BObject readableTextRecordChannel) {
        final BObject $self = this;
        // Goes through call to init, so the argument passes the same BObject cast as an external
        // init.
        Object init = $self.call($strand, "init", readableTextRecordChannel);
        return init;
    }

    public Object init(Strand $strand, BObject readableTextRecordChannel) {
        this.setOnInitialization(StringUtils.fromString("readableTextRecordChannel"), readableTextRecordChannel);
        this.setOnInitialization(StringUtils.fromString("isClosed"), false);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $CSVStream(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "next":
            return this.next(strand);
        case "close":
            return this.close(strand);
        case "$init$":
            // The init result is dropped, and a first argument that is not a BObject fails the
            // cast.
            this.$init$(strand, (BObject) args[0]);
            return null;
        case "init":
            this.init(strand, (BObject) args[0]);
            return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        return get(fieldName);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
        case "readableTextRecordChannel":
            return readableTextRecordChannel;
        case "isClosed":
            return isClosed;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // External writes go through checkFieldUpdate; setOnInitialization, which init uses,
        // writes straight through the field switch without it.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "readableTextRecordChannel":
            readableTextRecordChannel = (BObject) value;
            return;
        case "isClosed":
            // The value must be a Boolean; null fails on unboxing.
            isClosed = (Boolean) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

/*
 * Adapts the nextResult and closeResult externs of file_csv_io into a stream iterator over CSV
 * rows. The object holds no channel: it passes itself to both externs, and its only field is
 * isClosed. $init$ just clears that flag, and there is no init method to call. next ends the
 * stream on a nil result from nextResult and closes the iterator at that point.
 */
package ballerina.io._1.values;

import ballerina.io._1.file_csv_io;
import ballerina.io._1.types.record_types.$anonType$return$next$_3;
import ballerina.io._1.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value of the iterator behind a stream of CSV rows from fileReadCsvAsStream: each
 * next takes one row, of the stream's type, through the nextResult extern.
 */
public class $CsvIterator extends AbstractObjectValue implements BObject {
    /**
     * Set to false by $init$, and to true only after closeResult returns without an error.
     */
    boolean isClosed;

    /**
     * The next row wrapped in a record {| anydata value; |}, nil once the rows have ended, or an
     * error. At the end the iterator is closed, so the file is released without a close call.
     */
    public Object next(Strand $strand) {
        final BObject $self = this;
        if (this.isClosed) {
            Object closedStreamInvocationError = utils.closedStreamInvocationError($strand);
            return closedStreamInvocationError;
        }
        // The iterator itself is the only argument, since it stores no channel of its own.
        Object $result = file_csv_io.nextResult($strand, $self);
        if ($result instanceof BError) {
            // An error ends this call without closing, so isClosed stays false and a later next
            // calls nextResult again.
            return $result;
        }
        // Here nil, not an EofError, marks the end of the rows.
        if ($result == null) {
            Object $closeResult = $self.call($strand, "close");
            if ($closeResult instanceof BError) {
                return $closeResult;
            }
            return null;
        }
        MapValue $mapping = new $$anonType$return$next$_3<>($anonType$return$next$_3.get());
        // nextResult hands back a mapping, and only its value entry is put into a fresh record of
        // this iterator's own next type.
        $mapping.put(StringUtils.fromString("value"), ((MapValue) $result).get(StringUtils.fromString("value")));
        return $mapping;
    }

    /**
     * Closes the file once; a later close does nothing.
     */
    public Object close(Strand $strand) {
        final BObject $self = this;
        if (!this.isClosed) {
            Object closeResult = file_csv_io.closeResult($strand, $self);
            if (closeResult instanceof BError) {
                return closeResult;
            }
            // Set only after closeResult succeeds, so a failed close can be retried and next keeps
            // reading.
            this.isClosed = true;
        }
        return null;
    }

    public Object $init$(Strand $strand) {
        this.setOnInitialization(StringUtils.fromString("isClosed"), false);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $CsvIterator(Type type) {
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
            // There is no init case, so only $init$ initialises this object, and any other name
            // throws ErrorValue.
            this.$init$(strand);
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
        case "isClosed":
            return isClosed;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate guards external writes; setOnInitialization bypasses it.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "isClosed":
            isClosed = (Boolean) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

/*
 * Turns a readable byte channel into a pull sequence of byte blocks for a stream. $init$ routes
 * through call to init, which stores the channel, the block size and a false isClosed flag. After
 * that, each next reads one block and wraps it in a record for the stream, and at the end of the
 * data it closes the stream itself. The isClosed flag is the only state that next and close share:
 * close sets it, and next refuses to read once it is set.
 */
package ballerina.io._1.values;

import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.readable_byte_channel;
import ballerina.io._1.types.record_types.$anonType$return$next$_0;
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
 * Runtime object value of the iterator behind a block stream: each next reads one block of at most
 * blockSize bytes from the readable byte channel it holds.
 */
public class $BlockStream extends AbstractObjectValue implements BObject {
    /**
     * Set by init through setOnInitialization; next reads from it and close hands it to
     * closeInputStream.
     */
    BObject readableByteChannel;

    /**
     * Passed unchanged to readBlock on every next, so every block request uses the same size.
     */
    long blockSize;

    /**
     * False after init, and true only after the channel closed without an error; next checks it
     * before reading.
     */
    boolean isClosed;

    /**
     * The next block wrapped in a record {| Block value; |}, nil once the data has ended, or an
     * error. At the end the channel is closed, so the file is released without a close call.
     */
    public Object next(Strand $strand) {
        final BObject $self = this;
        // Once the stream is closed no read is tried and the result of closedStreamInvocationError
        // is returned, which also covers any next after the data ended.
        if (this.isClosed) {
            Object closedStreamInvocationError = utils.closedStreamInvocationError($strand);
            return closedStreamInvocationError;
        }
        Object $block = readable_byte_channel.readBlock($strand, this.readableByteChannel, this.blockSize);
        if ($block instanceof BError) {
            // The end of the data is not a failure of the stream: it ends the stream.
            if (TypeChecker.checkIsType($block, EofError.get())) {
                // If this close fails, isClosed stays false and the close error is returned in
                // place of nil, so a later next reads the channel again.
                Object $closeResult = $self.call($strand, "close");
                if ($closeResult instanceof BError) {
                    return $closeResult;
                }
                return null;
            }
            return $block;
        }
        MapValue $mapping = new $$anonType$return$next$_0<>($anonType$return$next$_0.get());
        $mapping.put(StringUtils.fromString("value"), $block);
        return $mapping;
    }

    /**
     * Closes the channel once; a later close does nothing.
     */
    public Object close(Strand $strand) {
        if (!this.isClosed) {
            Object closeInputStream = readable_byte_channel.closeInputStream($strand, this.readableByteChannel);
            if (closeInputStream instanceof BError) {
                return closeInputStream;
            }
            // Set only after a successful close, so a close that returned an error can be tried
            // again.
            this.isClosed = true;
        }
        return null;
    }

    public Object $init$(Strand $strand, BObject readableByteChannel, long blockSize) {
        final BObject $self = this;
        // Init is reached through call, the same dispatch that external calls use, and its nil
        // result is passed back.
        Object init = $self.call($strand, "init", readableByteChannel, blockSize);
        return init;
    }

    public Object init(Strand $strand, BObject readableByteChannel, long blockSize) {
        this.setOnInitialization(StringUtils.fromString("readableByteChannel"), readableByteChannel);
        this.setOnInitialization(StringUtils.fromString("blockSize"), blockSize);
        this.setOnInitialization(StringUtils.fromString("isClosed"), false);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $BlockStream(Type type) {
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
            // The block size argument is converted to a long by TypeChecker.anyToInt, and a first
            // argument that is not a BObject fails the cast; the result of $init$ is dropped and
            // null returned.
            this.$init$(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]));
            return null;
        case "init":
            this.init(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]));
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
        case "readableByteChannel":
            return readableByteChannel;
        case "blockSize":
            return blockSize;
        case "isClosed":
            return isClosed;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // External updates pass checkFieldUpdate first; init skips this check by calling
        // setOnInitialization, which goes straight to the field switch.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "readableByteChannel":
            readableByteChannel = (BObject) value;
            return;
        case "blockSize":
            // The value must be a Long: another type fails the cast, and null fails on unboxing.
            blockSize = (Long) value;
            return;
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

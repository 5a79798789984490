/*
 * Backs a readable data channel object at runtime; the class declares no fields of its own. Each
 * read method and close passes this object to the matching readable_data_channel function and
 * returns its result unchanged. $init$ reaches init through call, and init casts the byte-order
 * argument to BString and hands it, with the byte channel, to initReadableDataChannel. Every
 * name-based field operation (get, set, setOnInitialization) throws an ErrorValue whatever name is
 * given.
 */
package ballerina.io._1.values;

import ballerina.io._1.readable_data_channel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ReadableDataChannel extends AbstractObjectValue implements BObject {
    public Object readInt16(Strand $strand) {
        final BObject $self = this;
        Object readInt16Extern = readable_data_channel.readInt16Extern($strand, $self);
        return readInt16Extern;
    }

    public Object readInt32(Strand $strand) {
        final BObject $self = this;
        Object readInt32Extern = readable_data_channel.readInt32Extern($strand, $self);
        return readInt32Extern;
    }

    public Object readInt64(Strand $strand) {
        final BObject $self = this;
        Object readInt64Extern = readable_data_channel.readInt64Extern($strand, $self);
        return readInt64Extern;
    }

    public Object readFloat32(Strand $strand) {
        final BObject $self = this;
        Object readFloat32Extern = readable_data_channel.readFloat32Extern($strand, $self);
        return readFloat32Extern;
    }

    public Object readFloat64(Strand $strand) {
        final BObject $self = this;
        Object readFloat64Extern = readable_data_channel.readFloat64Extern($strand, $self);
        return readFloat64Extern;
    }

    public Object readBool(Strand $strand) {
        final BObject $self = this;
        Object readBoolExtern = readable_data_channel.readBoolExtern($strand, $self);
        return readBoolExtern;
    }

    /**
     * nBytes and encoding are forwarded as given; when reached through call, nBytes has already
     * gone through anyToInt.
     */
    public Object readString(Strand $strand, long nBytes, BString encoding) {
        final BObject $self = this;
        Object readStringExtern = readable_data_channel.readStringExtern($strand, $self, nBytes, encoding);
        return readStringExtern;
    }

    public Object readVarInt(Strand $strand) {
        final BObject $self = this;
        Object readVarIntExtern = readable_data_channel.readVarIntExtern($strand, $self);
        return readVarIntExtern;
    }

    public Object close(Strand $strand) {
        final BObject $self = this;
        Object closeReadableDataChannelExtern = readable_data_channel.closeReadableDataChannelExtern($strand, $self);
        return closeReadableDataChannelExtern;
    }

    /**
     * bOrder stays untyped here and in call, where args[1] is passed without a cast; the only
     * conversion happens in init.
     */
    public Object $init$(Strand $strand, BObject byteChannel, Object bOrder) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", byteChannel, bOrder);
        return init;
    }

    public Object init(Strand $strand, BObject byteChannel, Object bOrder) {
        final BObject $self = this;
        // A non-BString bOrder throws ClassCastException at this cast, before
        // initReadableDataChannel runs, so the object is never initialized.
        readable_data_channel.initReadableDataChannel($strand, $self, byteChannel, (BString) bOrder);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $ReadableDataChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Same dispatch pattern as the character channel: the name selects the method, and the
        // untyped args are cast or converted per case.
        switch (methodName) {
        case "readInt16":
            return this.readInt16(strand);
        case "readInt32":
            return this.readInt32(strand);
        case "readInt64":
            return this.readInt64(strand);
        case "readFloat32":
            return this.readFloat32(strand);
        case "readFloat64":
            return this.readFloat64(strand);
        case "readBool":
            return this.readBool(strand);
        case "readString":
            // Argument order is args[0] for the byte count (converted with anyToInt) and args[1]
            // for the encoding name.
            return this.readString(strand, TypeChecker.anyToInt(args[0]), (BString) args[1]);
        case "readVarInt":
            return this.readVarInt(strand);
        case "close":
            return this.close(strand);
        // The byte channel is cast here, but bOrder is passed through uncast.
        case "$init$":
            this.$init$(strand, (BObject) args[0], args[1]);
            return null;
        case "init":
            this.init(strand, (BObject) args[0], args[1]);
            return null;
        }
        // Unknown method names end here with a Ballerina error value.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        // No field exists to return, so every lookup ends in this error.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate runs first; if it returns normally, the throw below happens regardless
        // of the name or value.
        checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        String fieldName = name.getValue();
        // This throws as well, so init keeps no state in fields and passes everything to the
        // extern initializer instead.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }
}

package ballerina.io._1.values;

import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.constants.type_ref_types.Block;
import ballerina.io._1.readable_byte_channel;
import ballerina.io._1.types.object_types.BlockStream;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value for a readable byte channel; it declares no fields, and each method hands
 * this object to the matching readable_byte_channel extern, which reads the Java channel kept on it.
 */
public class $ReadableByteChannel extends AbstractObjectValue implements BObject {

    /**
     * Reads up to nBytes bytes; the result, bytes or an error value (EofError at the end), is
     * passed through unchanged.
     */
    public Object read(Strand $strand, long nBytes) {
        final BObject $self = this;
        // nBytes goes to the extern as given, with no check here.
        Object byteReadExtern = readable_byte_channel.byteReadExtern($strand, $self, nBytes);
        return byteReadExtern;
    }

    public Object readAll(Strand $strand) {
        final BObject $self = this;
        Object readAllBytes = readable_byte_channel.readAllBytes($strand, $self);
        return readAllBytes;
    }

    /**
     * Builds a lazy stream of blocks: a fresh block iterator is created and initialised with this
     * channel and the block size, then wrapped in a stream whose constraint type is Block.
     */
    public Object blockStream(Strand $strand, long blockSize) {
        final BObject $self = this;
        // Each call builds a new block iterator, but every such iterator reads from this one
        // channel.
        BObject $blockStream = new $BlockStream(BlockStream.get());
        // The iterator must hold the channel and block size before the stream pulls from it.
        $blockStream.call($strand, "$init$", $self, blockSize);
        TypedescValueImpl $constraintTD = new TypedescValueImpl(Block.get());
        // The stream completes with an io error or nil.
        TypedescValueImpl $typedesc = new TypedescValueImpl(IoErrorOrNullType.get());
        Object constructExtern = stream_utils.construct($strand, $constraintTD, $typedesc, $blockStream);
        return constructExtern;
    }

    public Object base64Encode(Strand $strand) {
        final BObject $self = this;
        Object base64EncodeExtern = readable_byte_channel.base64EncodeExtern($strand, $self);
        return base64EncodeExtern;
    }

    public Object base64Decode(Strand $strand) {
        final BObject $self = this;
        Object base64DecodeExtern = readable_byte_channel.base64DecodeExtern($strand, $self);
        return base64DecodeExtern;
    }

    public Object close(Strand $strand) {
        final BObject $self = this;
        Object closeReadableByteChannelExtern = readable_byte_channel.closeReadableByteChannelExtern($strand, $self);
        return closeReadableByteChannelExtern;
    }

    public Object $init$(Strand $strand) {
        final BObject $self = this;
        Object init = $self.call($strand, "init");
        return init;
    }

    /**
     * Nothing to set: the native side puts the Java channel on the object after it is built.
     */
    public Object init(Strand $strand) {
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $ReadableByteChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "read":
            // The Ballerina int argument is converted to a Java long before read gets it.
            return this.read(strand, TypeChecker.anyToInt(args[0]));
        case "readAll":
            return this.readAll(strand);
        case "blockStream":
            // blockSize is converted to long in the same way as the read count.
            return this.blockStream(strand, TypeChecker.anyToInt(args[0]));
        case "base64Encode":
            return this.base64Encode(strand);
        case "base64Decode":
            return this.base64Decode(strand);
        case "close":
            return this.close(strand);
        case "$init$":
            // The init entries drop the init result and return null.
            this.$init$(strand);
            return null;
        case "init":
            this.init(strand);
            return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        // This object declares no fields, so every field read fails.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate runs before the no-such-field error is thrown.
        checkFieldUpdate(fieldName, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        // Initialisation cannot set a field either, because none is declared.
        throw new ErrorValue(StringUtils.fromString("No such field: " + name.getValue()));
    }
}

/*
 * Backs a readable character channel object at runtime. Every reading method and close passes this
 * object to the matching function in readable_character_channel and returns that result unchanged.
 * Construction goes from $init$ through call("init"), which first stores byteChannel and charset
 * in the fields and then runs the extern initializer with both. lineStream builds a $LineStream
 * over this channel and wraps it in a stream of strings. Name-based field access goes through get
 * and set switches that accept only byteChannel and charset and raise an ErrorValue for any other
 * name.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.ByteChannelText;
import ballerina.io.channels.constants.strings.CharsetText;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.readable_character_channel;
import ballerina.io._1.types.object_types.LineStream;
import ballerina.lang_0046__internal._0.stream_utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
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

public class $ReadableCharacterChannel extends AbstractObjectValue implements BObject {
    /**
     * Byte channel the characters are decoded from; set only by init or set("byteChannel"), and
     * read back through get("byteChannel").
     */
    BObject byteChannel;

    /**
     * Charset name given at construction; stored here and also passed to the extern initializer.
     */
    BString charset;

    public Object read(Strand $strand, long numberOfChars) {
        final BObject $self = this;
        Object readExtern = readable_character_channel.readExtern($strand, $self, numberOfChars);
        return readExtern;
    }

    public Object readString(Strand $strand) {
        final BObject $self = this;
        Object readAllAsStringExtern = readable_character_channel.readAllAsStringExtern($strand, $self);
        return readAllAsStringExtern;
    }

    public Object readAllLines(Strand $strand) {
        final BObject $self = this;
        Object readAllLinesExtern = readable_character_channel.readAllLinesExtern($strand, $self);
        return readAllLinesExtern;
    }

    public Object readJson(Strand $strand) {
        final BObject $self = this;
        Object readJsonExtern = readable_character_channel.readJsonExtern($strand, $self);
        return readJsonExtern;
    }

    public Object readXml(Strand $strand) {
        final BObject $self = this;
        Object readXmlExtern = readable_character_channel.readXmlExtern($strand, $self);
        return readXmlExtern;
    }

    public Object readProperty(Strand $strand, BString resourcePath, BString key) {
        final BObject $self = this;
        Object readPropertyExtern = readable_character_channel.readPropertyExtern($strand, $self, resourcePath, key);
        return readPropertyExtern;
    }

    public Object lineStream(Strand $strand) {
        final BObject $self = this;
        // The line iterator object reads from this channel and backs the returned string stream
        BObject $lineStream = new $LineStream(LineStream.get());
        // The iterator's own $init$ runs with this channel as its argument before the stream is
        // built around it.
        $lineStream.call($strand, "$init$", $self);
        // Element typedesc: every value the stream yields is a string.
        TypedescValueImpl $constraintTD = new TypedescValueImpl(PredefinedTypes.TYPE_STRING);
        // The second typedesc is the stream's completion type, taken from IoErrorOrNullType rather than
        // the string constraint.
        TypedescValueImpl $typedesc = new TypedescValueImpl(IoErrorOrNullType.get());
        // construct combines the element type, the completion type and the initialized iterator
        // into the stream value that is returned.
        Object constructExtern = stream_utils.construct($strand, $constraintTD, $typedesc, $lineStream);
        return constructExtern;
    }

    public Object readAllProperties(Strand $strand) {
        final BObject $self = this;
        Object readAllPropertiesExtern = readable_character_channel.readAllPropertiesExtern($strand, $self);
        return readAllPropertiesExtern;
    }

    public Object close(Strand $strand) {
        final BObject $self = this;
        Object closeReadableCharacterChannel = readable_character_channel.closeReadableCharacterChannel($strand, $self);
        return closeReadableCharacterChannel;
    }

    /**
     * Routes through call("init") rather than calling init directly, so the same dispatch switch
     * casts the arguments; $StringReader reaches this path with call("$init$").
     */
    public Object $init$(Strand $strand, BObject byteChannel, BString charset) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", byteChannel, charset);
        return init;
    }

    public Object init(Strand $strand, BObject byteChannel, BString charset) {
        final BObject $self = this;
        // setOnInitialization goes straight to the three-argument set and skips the
        // checkFieldUpdate that the public set performs, so the fields are filled before the
        // extern initializer sees the object.
        this.setOnInitialization(ByteChannelText.text, byteChannel);
        this.setOnInitialization(CharsetText.text, charset);
        // Runs only after both fields are stored, so the extern can read them from $self.
        readable_character_channel.initReadableCharacterChannel($strand, $self, byteChannel, charset);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $ReadableCharacterChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Dispatches by method name. Arguments arrive untyped in args and are converted per
        // method; a wrongly typed BString or BObject argument fails with ClassCastException.
        switch (methodName) {
        case "read":
            // The count can arrive as any integer-compatible value; anyToInt turns it into the
            // long that read expects.
            return this.read(strand, TypeChecker.anyToInt(args[0]));
        case "readString":
            return this.readString(strand);
        case "readAllLines":
            return this.readAllLines(strand);
        case "readJson":
            return this.readJson(strand);
        case "readXml":
            return this.readXml(strand);
        case "readProperty":
            return this.readProperty(strand, (BString) args[0], (BString) args[1]);
        case "lineStream":
            return this.lineStream(strand);
        case "readAllProperties":
            return this.readAllProperties(strand);
        case "close":
            return this.close(strand);
        // Results of $init$ and init are discarded and null is returned, so initialization yields
        // nil to the caller.
        case "$init$":
            this.$init$(strand, (BObject) args[0], (BString) args[1]);
            return null;
        case "init":
            this.init(strand, (BObject) args[0], (BString) args[1]);
            return null;
        }
        // Reached only when no case matched, for example call(strand, "write", ...); the caller
        // gets a Ballerina error, not a Java exception type.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        // Unwraps the Ballerina string and delegates to the String overload, which holds the field
        // switch.
        String fieldName = name.getValue();
        return get(fieldName);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
        case "byteChannel":
            return byteChannel;
        case "charset":
            return charset;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate runs before any assignment on this public path; the three-argument set
        // below does the actual store.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "byteChannel":
            // The cast happens before the assignment, so a value of the wrong type throws and
            // leaves the field unchanged.
            byteChannel = (BObject) value;
            return;
        case "charset":
            charset = (BString) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * Used only during construction; it shares the store logic with set but omits the update
     * check.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

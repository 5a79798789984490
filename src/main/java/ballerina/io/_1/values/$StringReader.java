/*
 * Reads JSON, XML or a given number of characters from an in-memory string. init turns the content
 * into bytes with string.toBytes, opens a readable byte channel over them and wraps that channel
 * in a $ReadableCharacterChannel with the given charset, which it keeps in charChannel. readJson,
 * readXml, readChar and close each look up charChannel, return nil when it is null, and otherwise
 * cast it to ReadableCharacterChannel and forward to readJson, readXml, read or close on it. init
 * returns null in every case, so a BError from opening the byte channel is not passed back to the
 * caller.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.CharChannelText;
import ballerina.io._1.open;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.lang_0046string._0.string;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $StringReader extends AbstractObjectValue implements BObject {
    /**
     * Typed Object so it can hold either the character channel or null when opening failed; set
     * stores any value without a cast.
     */
    Object charChannel;

    public Object readJson(Strand $strand) {
        Object readJson;
        final BObject $self = this;
        // The null check must come before checkCast, because a failed init leaves the field null
        // and the call result must then be nil.
        if ($self.get(CharChannelText.text) == null) {
            readJson = null;
        } else {
            // checkCast confirms the stored value matches the ReadableCharacterChannel type before
            // it is used as a BObject.
            BObject $objFuncArg$ = (BObject) TypeChecker.checkCast($self.get(
                    CharChannelText.text), ReadableCharacterChannel.get());
            readJson = $objFuncArg$.call($strand, "readJson");
        }
        return readJson;
    }

    public Object readXml(Strand $strand) {
        Object readXml;
        final BObject $self = this;
        if ($self.get(CharChannelText.text) == null) {
            readXml = null;
        } else {
            BObject $objFuncArg$ = (BObject) TypeChecker.checkCast($self.get(
                    CharChannelText.text), ReadableCharacterChannel.get());
            readXml = $objFuncArg$.call($strand, "readXml");
        }
        return readXml;
    }

    public Object readChar(Strand $strand, long nCharacters) {
        Object readChar;
        final BObject $self = this;
        if ($self.get(CharChannelText.text) == null) {
            readChar = null;
        } else {
            BObject $objFuncArg$ = (BObject) TypeChecker.checkCast($self.get(
                    CharChannelText.text), ReadableCharacterChannel.get());
            // readChar maps to the channel's "read" method; the long count is boxed into the args
            // array and converted back by anyToInt in that channel's call.
            readChar = $objFuncArg$.call($strand, "read",
                    nCharacters);
        }
        return readChar;
    }

    public Object close(Strand $strand) {
        Object close;
        final BObject $self = this;
        if ($self.get(CharChannelText.text) == null) {
            close = null;
        } else {
            BObject $objFuncArg$ = (BObject) TypeChecker.checkCast($self.get(
                    CharChannelText.text), ReadableCharacterChannel.get());
            // The field is not cleared after closing, so a later call still finds the channel and
            // forwards to it again.
            close = $objFuncArg$.call($strand, "close");
        }
        return close;
    }

    public Object $init$(Strand $strand, BString content, BString charset) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", content,
                charset);
        return init;
    }

    public Object init(Strand $strand, BString content, BString charset) {
        // charset plays no part in this step; it only reaches the character channel that decodes
        // these bytes.
        ArrayValue contentBytes = string.toBytes($strand,
                content);
        // The result is either a byte channel object or a BError, which the instanceof test below
        // separates.
        Object byteChannel = open.createReadableChannel($strand,
                contentBytes);
        // Without a byte channel the reader is left unset and every read returns nil
        if (!(byteChannel instanceof BError)) {
            BObject $readableCharacterChannel = new $ReadableCharacterChannel(
                    ReadableCharacterChannel.get());
            // The new channel's $init$ stores the byte channel and charset and runs its extern
            // initializer.
            $readableCharacterChannel.call($strand, "$init$",
                    (BObject) byteChannel, charset);
            // Stored through setOnInitialization, which skips the checkFieldUpdate of the public
            // set.
            this.setOnInitialization( CharChannelText.text,
                    $readableCharacterChannel);
        } else {
            // The explicit null store means each read method's null check sends it down the nil
            // branch.
            this.setOnInitialization( CharChannelText.text,
                    null);
        }
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $StringReader(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // readChar is the only method here whose argument needs converting; anyToInt turns it into
        // the long count.
        switch (methodName) {
        case "readJson":
            return this.readJson(strand);
        case "readXml":
            return this.readXml(strand);
        case "readChar":
            return this.readChar(strand, TypeChecker.anyToInt(args[0]));
        case "close":
            return this.close(strand);
        case "$init$":
            // content and charset are cast in this order and passed to $init$, which routes back
            // here through case "init".
            this.$init$(strand, (BString) args[0], (BString) args[1]);
            return null;
        case "init":
            this.init(strand, (BString) args[0], (BString) args[1]);
            return null;
        }
        throw new ErrorValue(
                StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        return get(fieldName);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
        case "charChannel":
            return charChannel;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    /**
     * No cast here, unlike the channel classes; whatever is stored is checked only when a read
     * method casts it.
     */
    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "charChannel":
            charChannel = value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

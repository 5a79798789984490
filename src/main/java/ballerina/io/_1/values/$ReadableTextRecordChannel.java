/*
 * Backs a record reader at runtime that works over a character channel. hasNext, getNext and close
 * pass this object to the matching readable_record_channel function and return its result. init
 * stores charChannel, rs and fs in fields and then passes those, plus rt, to
 * initReadableTextRecordChannel; rt is not kept in a field. Name-based get and set accept only
 * charChannel, fs and rs and raise an ErrorValue for any other name.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.CharChannelText;
import ballerina.io.channels.constants.strings.FsText;
import ballerina.io.channels.constants.strings.RsText;
import ballerina.io._1.readable_record_channel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ReadableTextRecordChannel extends AbstractObjectValue
        implements BObject {
    /**
     * Character channel the records are read from; recorded at init.
     */
    BObject charChannel;

    /**
     * Separator stored from the rs argument of init.
     */
    BString rs;

    /**
     * Separator stored from the fs argument of init.
     */
    BString fs;

    /**
     * Returns a primitive boolean, so the Boolean from the extern is unboxed here and the dispatch
     * in call boxes it again.
     */
    public boolean hasNext(Strand $strand) {
        final BObject $self = this;
        Boolean hasNextExtern = readable_record_channel.hasNextExtern(
                $strand, $self);
        return hasNextExtern;
    }

    public Object getNext(Strand $strand) {
        final BObject $self = this;
        Object getNextExtern = readable_record_channel.getNextExtern(
                $strand, $self);
        return getNextExtern;
    }

    public Object close(Strand $strand) {
        final BObject $self = this;
        Object closeReadableTextRecordChannelExtern = readable_record_channel.closeReadableTextRecordChannelExtern(
                $strand, $self);
        return closeReadableTextRecordChannelExtern;
    }

    /**
     * The parameter order charChannel, fs, rs, rt matches args[0] to args[3] in call, and is
     * forwarded unchanged to init.
     */
    public Object $init$(Strand $strand, BObject charChannel, BString fs,
            BString rs, BString rt) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", charChannel,
                fs, rs, rt);
        return init;
    }

    public Object init(Strand $strand, BObject charChannel, BString fs,
            BString rs, BString rt) {
        final BObject $self = this;
        // rs is stored before fs, the reverse of the parameter order; each value goes to its own
        // field by name, so this order has no effect.
        this.setOnInitialization( CharChannelText.text, charChannel);
        this.setOnInitialization( RsText.text, rs);
        this.setOnInitialization( FsText.text, fs);
        // rt is used only here and never stored, so get("rt") raises the no-such-field error.
        readable_record_channel.initReadableTextRecordChannel(
                $strand, $self, charChannel, fs, rs, rt);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $ReadableTextRecordChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "hasNext":
            return this.hasNext(strand);
        case "getNext":
            return this.getNext(strand);
        case "close":
            return this.close(strand);
        case "$init$":
            // The casts follow the parameter order: charChannel, then fs, rs and rt.
            this.$init$(strand, (BObject) args[0], (BString) args[1],
                    (BString) args[2], (BString) args[3]);
            return null;
        case "init":
            this.init(strand, (BObject) args[0], (BString) args[1],
                    (BString) args[2], (BString) args[3]);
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
        case "fs":
            return fs;
        case "rs":
            return rs;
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
     * Each case casts before assigning; a value of the wrong type throws and leaves the field
     * unchanged.
     */
    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "charChannel":
            charChannel = (BObject) value;
            return;
        case "fs":
            fs = (BString) value;
            return;
        case "rs":
            rs = (BString) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    /**
     * The construction path skips the checkFieldUpdate done by the public set.
     */
    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

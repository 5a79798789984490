/*
 * Backs a writable text record channel: it holds a character channel plus two separator strings,
 * fs and rs, and hands write, close and setup to static functions in writable_record_channel.
 * Callers reach methods by name through call, which casts the argument array to the expected
 * types. $init$ itself goes back through call to run init. Fields are read and written by name via
 * get and set. set runs checkFieldUpdate first, while setOnInitialization stores without that
 * check.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.CharacterChannelText;
import ballerina.io.channels.constants.strings.FsText;
import ballerina.io.channels.constants.strings.RsText;
import ballerina.io._1.writable_record_channel;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $WritableTextRecordChannel extends AbstractObjectValue implements BObject {

    /**
     * These three fields are reachable by name only through get and set, under the keys
     * "characterChannel", "fs" and "rs".
     */
    BObject characterChannel;
    BString fs;
    BString
            rs;

    public Object write(Strand strand, ArrayValue textRecord) {
        Object $result = null;
        {
            // The result of writeRecordExtern is returned unchanged, so any value or error it
            // produces reaches the caller as is.
            $result = writable_record_channel.writeRecordExtern(strand, this, textRecord);

        }
        return $result;
    }

    public Object close(Strand strand) {
        Object $result = null;
        {
            $result = writable_record_channel.closeWritableTextRecordChannelExtern(strand, this);

        }
        return $result;
    }

    public Object $init$(Strand strand, BObject characterChannel, BString fs, BString rs, BString expectedColumnCount) {
        Object $result = null;
        {
            // Dispatching through call runs init, and call returns null for that case, so this
            // method always yields null.
            $result = this.call(strand, "init", characterChannel, fs, rs, expectedColumnCount);
        }
        return $result;
    }

    public Object init(Strand strand, BObject characterChannel, BString fs, BString rs,
                        BString expectedColumnCount) {
        {
            {
                // The fields are assigned before initWritableTextRecordChannel runs, so they are
                // already set on this object when it receives it.
                this.setOnInitialization(CharacterChannelText.text, characterChannel);
                this.setOnInitialization(FsText.text, fs);
                this.setOnInitialization(RsText.text, rs);
                writable_record_channel.initWritableTextRecordChannel(strand, this, characterChannel, fs, rs,
                                                                      expectedColumnCount);
            }
        }
        return null;
    }

    public $WritableTextRecordChannel(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "init":
                // Arguments must arrive in the order characterChannel, fs, rs,
                // expectedColumnCount. A wrong type raises ClassCastException, and too few raises
                // ArrayIndexOutOfBoundsException. Any result from init or $init$ is dropped and
                // null is returned.
                init(strand, (BObject) args[0], (BString) args[1], (BString) args[2], (BString) args[3]);
                return null;
            case "$init$":
                $init$(strand, (BObject) args[0], (BString) args[1], (BString) args[2], (BString) args[3]);
                return null;
            case "write":
                return write(strand, (ArrayValue) args[0]);
            case "close":
                return close(strand);
            default:
                // An unknown method name raises an ErrorValue that names it.
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // Unwraps the BString key so both overloads share one lookup.
        return get(fieldName.getValue());
    }

    public Object get(String fieldName) {
        switch (fieldName) {
            case "fs":
                return this.fs;
            case "rs":
                return this.rs;
            case "characterChannel":
                return this.characterChannel;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The update check runs before anything is stored, so a rejected update leaves the field
        // untouched.
        checkFieldUpdate(name, value);
        set(name, fieldName, value);
    }

    protected void set(String fieldName, BString fieldNameBstring, Object value) {
        switch (fieldName) {
            case "fs":
                // Each value is cast to the field's type, so a mismatched value raises
                // ClassCastException.
                this.fs = (BString) value;
                return;
            case "rs":
                this.rs = (BString) value;
                return;
            case "characterChannel":
                this.characterChannel = (BObject) value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Used during init to store the constructor arguments without checkFieldUpdate.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        set(fieldName.getValue(), fieldName, value);
    }


    public ReentrantLock $lock = new ReentrantLock();
}

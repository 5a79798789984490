/*
 * Holds bChannel and charset for a Ballerina writable character channel and forwards each
 * text-writing operation to the writable_character_channel extern functions, passing this object
 * as the channel. init stores both fields, then calls initWritableCharacterChannel. Writes arrive
 * through the name switch in call and are cast to the typed methods. writeLine and writeXml do a
 * little work of their own before delegating: writeLine appends NewlineText.text, and writeXml
 * chooses a doctype. Fields are read and written by name through get, set and setOnInitialization.
 */
package ballerina.io._1.values;

import ballerina.io.channels.constants.strings.BChannelText;
import ballerina.io.channels.constants.strings.CharsetText;
import ballerina.io.channels.constants.strings.EmptyText;
import ballerina.io.channels.constants.strings.NewlineText;
import ballerina.io._1.writable_character_channel;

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
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.concurrent.locks.ReentrantLock;

public class $WritableCharacterChannel extends AbstractObjectValue implements BObject {
    BObject bChannel;
    BString charset;
    public ReentrantLock $lock = new ReentrantLock();
    public $WritableCharacterChannel(Type type) {
		super(type);
	}

    @Override
    public Object get(BString fieldName) {
		String fieldNameStringValue = (fieldName).getValue();
		return get(fieldNameStringValue);
	}

	/**
	 * Only "charset" and "bChannel" resolve; any other name throws an ErrorValue.
	 */
	public Object get(String fieldNameStringValue) {
		switch (fieldNameStringValue) {
    		case "charset":
        		return charset;
    		case "bChannel":
        		return bChannel;
    		default:
        		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
		}
	}


    /**
     * checkFieldUpdate runs first; setOnInitialization bypasses it, which is how init stores both
     * fields.
     */
    @Override
    public void set(BString fieldName, Object value) {
        String fieldNameStringValue = fieldName.getValue();
        checkFieldUpdate(fieldNameStringValue, value);
		set(fieldNameStringValue, fieldName, value);
    }

    /**
     * The casts fix each field's type: a value that is not a BString for charset, or not a BObject
     * for bChannel, throws ClassCastException before anything is stored.
     */
    protected void set(String fieldNameStringValue, BString fieldName, Object value) {
		switch (fieldNameStringValue) {
    		case "charset":
        		charset = ((BString) (value));
        		break;
    		case "bChannel":
        		bChannel = ((BObject) (value));
        		break;
    		default:
        		throw new ErrorValue(StringUtils.fromString("No such field: " + fieldNameStringValue));
		}
    }

	public void setOnInitialization(BString fieldName, Object value) {
		String fieldNameStringValue = (fieldName).getValue();
		set(fieldNameStringValue, fieldName, value);
	}

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
    	// Each case casts args by position. writeXml keeps args[1] as Object because a null
    	// doctype is handled, while writeProperties requires args[0] to be a MapValueImpl.
    	switch (methodName) {
        case "init":
            init(strand, ((BObject) args[0]), (BString) args[1]);
            return null;
        case "write":
            return write(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
        case "writeLine":
            return writeLine(strand, (BString) args[0]);
        case "writeJson":
            return writeJson(strand, args[0]);
        case "writeXml":
            return writeXml(strand, ((XmlValue) args[0]), args[1]);
        case "writeProperties":
            return writeProperties(strand, ((MapValueImpl) args[0]), (BString) args[1]);
        case "close":
            return close(strand);
        case "$init$":
            $init$(strand, ((BObject) args[0]), (BString) args[1]);
            return null;
        default:
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    	}
    }

    public Object write(Strand strand, BString content, long startOffset) {
        BObject self = this;
        Object result = null;
        result = writable_character_channel.writeExtern(strand, self, content, startOffset);
        return result;
    }

    /**
     * Writes content followed by NewlineText.text from offset 0 in one extern call; for content
     * "abc" the extern receives "abc" joined with that constant.
     */
    public Object writeLine(Strand strand, BString content) {
        Object error = null;
        BObject self = this;
        Object result = null;
        result = writable_character_channel.writeExtern(strand, self,
                content.concat(NewlineText.text), 0L);
        // Only an error result is passed back; any other result of writeExtern is discarded and
        // null is returned.
        error = result instanceof BError ? (ErrorValue) result : null;
        if (error != null) {
            result = error;
            return result;
        }
        return null;
    }

    public Object writeJson(Strand strand, Object content) {
        BObject self = this;
        Object result = null;
        result = writable_character_channel.writeJsonExtern(strand, self, content);
        return result;
    }

    public Object writeXml(Strand strand, XmlValue content, Object xmlDoctype) {
        BObject self = this;
        Object result = null;
        BString doctype = null;
        // A null doctype becomes EmptyText.text. Otherwise the argument must be a MapValueImpl,
        // and populateDoctype builds the doctype string from it and the content.
        if (TypeChecker.isEqual(xmlDoctype, null)) {
			doctype = EmptyText.text;
		}
		else {
			doctype = writable_character_channel.populateDoctype(strand, content, (MapValueImpl) xmlDoctype);
		}
        result = writable_character_channel.writeXmlExtern(strand, self, content, doctype);
        return result;
    }

    public Object writeProperties(Strand strand, MapValue properties, BString text) {
        BObject self = this;
        Object result = null;
        result = writable_character_channel.writePropertiesExtern(strand, self, properties, text);
        return result;
    }

    public Object close(Strand strand) {
        BObject self = this;
        Object result = null;
        result = writable_character_channel.closeWritableCharacterChannel(strand, self);
        return result;
    }

	public Object $init$(Strand strand, BObject bChannel, BString charset) {
        BObject self = this;
        Object result = null;
        result = self.call(strand, "init", new Object[] {bChannel, charset});
        return result;
    }

	/**
	 * Both fields are stored before the extern runs, so they are already set when
	 * initWritableCharacterChannel receives this object.
	 */
	public Object init(Strand strand, BObject bChannel, BString charset) {
		setOnInitialization(BChannelText.text, bChannel);
		setOnInitialization(CharsetText.text, charset);
		writable_character_channel.initWritableCharacterChannel(strand, this, bChannel, charset);
		return null;
    }
}

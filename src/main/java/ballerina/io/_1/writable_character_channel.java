/*
 * Connects the writable character channel to the native character channel utilities and shapes
 * their results into language values. Each extern forwards its arguments and wraps any
 * non-language result in a HandleValue. The string write result is then checked against the byte
 * write result type, and the JSON, XML, properties and close results against io error or nil.
 * Failures follow one rule: an ErrorValue passes unchanged, a StackOverflowError is trapped, and
 * any other throwable becomes an interop error. Two helpers make no native call: one assembles
 * DOCTYPE text from a doctype map, and one supplies a nil default.
 */
package ballerina.io._1;

import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ByteWriteResult;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.XmlValue;
import io.ballerina.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * This class contains the extern functions of the writable character channel.
 */
public class writable_character_channel {
    /**
     * Extern entry for the writable character channel's init. Any failure becomes the module's
     * error thrown to the caller, and nothing is returned on success.
     */
    public static Object initWritableCharacterChannel(Strand __strand, BObject characterChannel, BObject byteChannel,
            BString charset) {
        try {

        // The utility's own result is not used here, so init can only fail by throwing.
        CharacterChannelUtils.initCharacterChannel(characterChannel, byteChannel, charset);
        return null;

        } catch (ErrorValue e) {
            // Rethrown as is so that the module's own error keeps its type; this catch must come
            // before the Throwable one.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object writeExtern(Strand __strand, BObject characterChannel, BString content, long startOffset) {
        try {

        // The result is the number of characters written, or an error.
        Object result = CharacterChannelUtils.write(characterChannel, content, startOffset);

            // Values that are not language values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // The character count is checked against the same write result type as the byte
            // channel's write, not against error or nil.
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object writeJsonExtern(Strand __strand, BObject characterChannel, Object content) {
        try {

        Object result = CharacterChannelUtils.writeJson(characterChannel, content);

            // Null is exempt from wrapping here, so nil reaches the cast unchanged.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, IoErrorOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object writeXmlExtern(Strand __strand, BObject characterChannel, XmlValue content, BString doctype) {
        try {

        // The doctype string is passed to the native writer exactly as given.
        Object result = CharacterChannelUtils.writeXml(characterChannel, content, doctype);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, IoErrorOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object writePropertiesExtern(Strand __strand, BObject characterChannel, MapValue properties,
            BString comment) {
        try {

        // The comment string is handed to the native writer along with the properties map.
        Object result = CharacterChannelUtils.writeProperties(characterChannel, properties, comment);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, IoErrorOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeWritableCharacterChannel(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.close(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, IoErrorOrNullType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Builds the DOCTYPE declaration that writeXml puts before the content.
     */
    public static BString populateDoctype(Strand __strand, XmlValue content, MapValueImpl doctype) {
        // The root is the content's first element; a public id goes with a system literal, empty
        // when none is given, and the internal subset is put in brackets unless it has them.
        BString $doctype = StringUtils.fromString("<!DOCTYPE " + content.getElementName());
        // Each part is read by its string key, and a null value leaves that part out.
        Object $system = doctype.get(StringUtils.fromString("system"));
        Object $public = doctype.get(StringUtils.fromString("public"));
        Object $internalSubset = doctype.get(StringUtils.fromString("internalSubset"));
        // With root note, public -//A and no system, this gives <!DOCTYPE note PUBLIC "-//A" "">;
        // with only system a.dtd it gives <!DOCTYPE note SYSTEM "a.dtd">.
        if ($public != null) {
            $doctype = $doctype.concat(StringUtils.fromString(" PUBLIC \"" + ((BString) $public).getValue()
                    + "\" \"" + ($system != null ? ((BString) $system).getValue() : "") + "\""));
        } else if ($system != null) {
            $doctype = $doctype.concat(StringUtils.fromString(" SYSTEM \"" + ((BString) $system).getValue()
                    + "\""));
        }
        if ($internalSubset != null) {
            // The subset is trimmed first, so "  <!ENTITY x 'y'>  " is appended as " [<!ENTITY x
            // 'y'>]", while a subset that already starts with [ is appended after a single space.
            String $subset = ((BString) $internalSubset).getValue().trim();
            $doctype = $doctype.concat(StringUtils.fromString($subset.startsWith("[") ? " " + $subset
                    : " [" + $subset + "]"));
        }
        // The closing angle bracket is added last, after any subset.
        return $doctype.concat(StringUtils.fromString(">"));
    }

    /**
     * Supplies the default for writeXml's xmlDoctype parameter: nil, so no DOCTYPE is written.
     */
    public static Object $WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype(Strand __strand,
            XmlValue content) {
        return null;
    }
}

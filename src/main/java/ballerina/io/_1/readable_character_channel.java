/*
 * Connects the readable character channel's native functions to CharacterChannelUtils. Each read
 * and close method passes the channel object to one utility call, wraps any result that is not a
 * recognised Ballerina value in a HandleValue, and casts it to the union type the caller expects.
 * Every method that calls a utility shares one catch chain, which turns Java failures into
 * Ballerina errors. The last method supplies the default argument for the property lookup.
 */
package ballerina.io._1;

import ballerina.io.channels.constants.strings.EmptyText;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
import ballerina.io.constants.union_types.JsonErrorUnion;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io.constants.union_types.ReadXmlResult;
import ballerina.io.constants.union_types.StringMapOrErrorUnion;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.CharacterChannelUtils;

/**
 * This class contains the extern functions of the readable character channel.
 */
public class readable_character_channel {
    /**
     * Hands the character channel object, the byte channel it reads from and the encoding name to
     * CharacterChannelUtils, then returns null. The method yields no value of its own, so a failed
     * setup is seen only through the exceptions caught below.
     */
    public static Object initReadableCharacterChannel(Strand __strand, BObject characterChannel, BObject byteChannel,
            BString encoding) {
        try {

        CharacterChannelUtils.initCharacterChannel(characterChannel, byteChannel, encoding);
        return null;

        } catch (ErrorValue e) {
            // An exception that is already a Ballerina error is rethrown unchanged, so it is not
            // wrapped a second time. This catch must stay ahead of the Throwable catch, or that
            // catch would absorb it.
            throw e;
        } catch (StackOverflowError e) {
            // StackOverflowError is also a Throwable, so it must be caught here first to reach
            // trapError rather than the generic interop wrapping.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            // Any other exception or error raised on the Java side becomes a Ballerina interop
            // error.
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Asks CharacterChannelUtils.read for numberOfChars characters and returns the outcome cast to
     * ReadStringResult. A value outside that type makes checkCast fail, and that failure passes
     * through the catch chain below.
     */
    public static Object readExtern(Strand __strand, BObject characterChannel, long numberOfChars) {
        try {

        Object result = CharacterChannelUtils.read(characterChannel, numberOfChars);

            // Values that are not Ballerina values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                // For example, a plain Java object matches none of the five type tests and ends up
                // inside a HandleValue. A null result also fails every test here, so it is wrapped
                // too.
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadStringResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads every line through readAllLines and casts the outcome to ArrayOrErrorUnionType.
     * Wrapping and error handling work the same way as in readExtern.
     */
    public static Object readAllLinesExtern(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.readAllLines(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ArrayOrErrorUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads the whole remaining content as one string. It shares ReadStringResult with readExtern,
     * so both callers get the same string-or-error shape.
     */
    public static Object readAllAsStringExtern(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.readString(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadStringResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object readJsonExtern(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.readJson(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, JsonErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads the content as XML and casts the outcome to ReadXmlResult, wrapping a result the same
     * way as the other readers.
     */
    public static Object readXmlExtern(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.readXml(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadXmlResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }

    }

    /**
     * Looks up one property by key, passing key and defaultValue unchanged to the utility. The
     * cast result is a string or an error.
     */
    public static Object readPropertyExtern(Strand __strand, BObject characterChannel, BString key, BString defaultValue) {
        try {

        Object result = CharacterChannelUtils.readProperty(characterChannel, key, defaultValue);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadStringResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads every property into a map and casts the outcome to StringMapOrErrorUnion.
     */
    public static Object readAllPropertiesExtern(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.readAllProperties(characterChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, StringMapOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeReadableCharacterChannel(Strand __strand, BObject characterChannel) {
        try {

        Object result = CharacterChannelUtils.close(characterChannel);

            // This test also excludes null, so a close that reports nothing returns null, which
            // IoErrorOrNullType must accept.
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
     * Supplies the default for readProperty's defaultValue parameter. It ignores the key it is
     * given and always returns the shared EmptyText.text constant.
     */
    public static BString $ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue(Strand __strand,
            BString key) {
        return EmptyText.text;
    }
}

/*
 * Connects the readable data channel's native functions to DataChannelUtils. Each read method
 * calls one utility, wraps any result that is not a recognised Ballerina value in a HandleValue,
 * and casts it to the result type for that read. Initialization and close go through the same
 * catch chain, which maps Java failures to Ballerina errors. The last two methods supply the
 * default byte order, checked against a finite type built from BeText.text and LeText.text.
 */
package ballerina.io._1;

import ballerina.io.channels.constants.strings.BeText;
import ballerina.io.channels.constants.strings.LeText;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.BooleanOrError;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io.constants.union_types.FloatOrError;
import ballerina.io.constants.union_types.ReadStringResult;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.DataChannelUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class contains the extern functions of the readable data channel.
 */
public class readable_data_channel {
    /**
     * Hands the data channel object, its byte channel and the encoding to DataChannelUtils, then
     * returns null. A failure shows up only as an exception: an ErrorValue is rethrown, a
     * StackOverflowError is trapped, and anything else becomes an interop error.
     */
    public static Object initReadableDataChannel(Strand __strand, BObject dataChannel, BObject byteChannel,
            BString encoding) {
        try {

        DataChannelUtils.initReadableDataChannel(dataChannel, byteChannel, encoding);
        return null;

        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads a 16-bit integer and casts the outcome to ByteWriteResult. The 32-bit, 64-bit and
     * variable-length readers below use the same cast type.
     */
    public static Object readInt16Extern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readInt16(dataChannel);

            // Values that are not Ballerina values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads a 32-bit integer; wrapping and error handling match readInt16Extern.
     */
    public static Object readInt32Extern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readInt32(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads a 64-bit integer, with the same wrapping and cast to ByteWriteResult as the other
     * integer readers.
     */
    public static Object readInt64Extern(Strand __strand, BObject dataChannel) {
        try {
        Object result = DataChannelUtils.readInt64(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads a 32-bit float and casts it to FloatOrError, the same cast used for the 64-bit read.
     */
    public static Object readFloat32Extern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readFloat32(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, FloatOrError.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads a 64-bit float and casts the outcome to FloatOrError.
     */
    public static Object readFloat64Extern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readFloat64(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, FloatOrError.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }

    }

    /**
     * Reads a boolean and casts the outcome to BooleanOrError. A Boolean result passes the type
     * test unwrapped.
     */
    public static Object readBoolExtern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readBool(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, BooleanOrError.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Reads nBytes bytes and decodes them as a string using the given encoding. The byte count and
     * encoding are passed unchanged, and the outcome is cast to ReadStringResult.
     */
    public static Object readStringExtern(Strand __strand, BObject dataChannel, long nBytes, BString encoding) {
        try {

        Object result = DataChannelUtils.readString(dataChannel, nBytes, encoding);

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
     * Reads a variable-length integer and casts it to ByteWriteResult, the same as the fixed-width
     * integer readers.
     */
    public static Object readVarIntExtern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.readVarInt(dataChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }

    }

    public static Object closeReadableDataChannelExtern(Strand __strand, BObject dataChannel) {
        try {

        Object result = DataChannelUtils.closeDataChannel(dataChannel);

            // This test excludes null, so a close that returns nothing passes through as null
            // rather than inside a handle.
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
     * Default byte order for the $init$ initializer. It always starts from BeText.text and checks
     * it against the ByteOrder finite type before returning it.
     */
    public static Object $ReadableDataChannel_$init$_bOrder(Strand __strand, BObject byteChannel) {
        BString bString = BeText.text;
        // The ByteOrder finite type holds the two byte order values
        Set<Object> valSet = new LinkedHashSet<>();
        // A LinkedHashSet keeps BeText.text first and LeText.text second, in insertion order.
        valSet.add(BeText.text);
        valSet.add(LeText.text);
        // The finite type and its value set are rebuilt on every call. Because the value being
        // checked is one of the two members, the cast returns BeText.text.
        return TypeChecker.checkCast(bString, new BFiniteType("ByteOrder", "ByteOrder", valSet, 6));
    }

    /**
     * Same default as the $init$ version, supplied under the init method's name. It builds its own
     * set and finite type, so both must change together.
     */
    public static Object $ReadableDataChannel_ReadableDataChannel_init_bOrder(Strand __strand, BObject byteChannel) {
        BString bString = BeText.text;
        Set<Object> valSet = new LinkedHashSet<>();
        valSet.add(BeText.text);
        valSet.add(LeText.text);
        return TypeChecker.checkCast(bString, new BFiniteType("ByteOrder", "ByteOrder", valSet, 6));
    }
}

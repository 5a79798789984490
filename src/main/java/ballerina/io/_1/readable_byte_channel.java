/*
 * Forwards the readable byte channel's operations to the native byte-channel helpers. These cover
 * reading a count of bytes, reading everything, reading a block for the block stream, base64
 * encoding and decoding into a new channel, and closing. Every method has the same shape: call the
 * helper, wrap a raw Java result in a handle, and cast it to the declared union. Java throwables
 * become runtime errors. The two close methods make the same native close call with the same
 * handling.
 */
package ballerina.io._1;

import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ByteArrayOrErrorUnion;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * This class contains the extern functions of the readable byte channel and of its block stream.
 */
public class readable_byte_channel {
    /**
     * Reads up to nBytes bytes. The end of the data comes back as an EofError value, not as a
     * thrown error, so the caller can tell it from a failure by its type.
     */
    public static Object byteReadExtern(Strand __strand, BObject byteChannel, long nBytes) {
        try {

        Object result = ByteChannelUtils.read(byteChannel, nBytes);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // A byte array or an error passes the cast; any other result makes it fail.
            return TypeChecker.checkCast(result, ByteArrayOrErrorUnion.get());
        } catch (ErrorValue e) {
            // Errors already in runtime form are rethrown as they are. This clause must come
            // before the Throwable one, or they would be wrapped again.
            throw e;
        } catch (StackOverflowError e) {
            // A stack overflow is turned into a trapped error rather than escaping as a Java
            // Error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            // Any other Java throwable is wrapped into an interop error, so a failure thrown from
            // here is a runtime error.
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The array the native side returns is already frozen, so it also passes where the caller
     * expects readonly bytes.
     */
    public static Object readAllBytes(Strand __strand, BObject byteChannel) {
        try {

        // One native call returns the whole content, checked against the same union as
        // byteReadExtern.
        Object result = ByteChannelUtils.readAll(byteChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteArrayOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object readBlock(Strand __strand, BObject readableByteChannel, long blockSize) {
        try {

        // blockSize goes to the native readBlock as given, and the result is checked like the
        // other reads.
        Object result = ByteChannelUtils.readBlock(readableByteChannel, blockSize);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteArrayOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * Returns a new readable byte channel over the encoded content; the remaining bytes of this
     * channel are consumed.
     */
    public static Object base64EncodeExtern(Strand __strand, BObject byteChannel) {
        try {

        Object result = ByteChannelUtils.base64Encode(byteChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // The result is a new channel, so the cast uses the channel-or-error union, not the
            // byte-array one.
            return TypeChecker.checkCast(result, ReadableByteChannelOrErrorUnion2.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object base64DecodeExtern(Strand __strand, BObject byteChannel) {
        try {

        // Decoding follows the same path as encoding: same result union, same error mapping.
        Object result = ByteChannelUtils.base64Decode(byteChannel);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ReadableByteChannelOrErrorUnion2.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeReadableByteChannelExtern(Strand __strand, BObject byteChannel) {
        try {

        Object result = ByteChannelUtils.close(byteChannel);

            // Null is kept out of the wrap, so a successful close stays nil and fits the
            // error-or-nil type.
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

    public static Object closeInputStream(Strand __strand, BObject readableByteChannel) {
        try {

        // Calls the same native close as closeReadableByteChannelExtern with identical handling,
        // so the two behave alike for the same channel.
        Object result = ByteChannelUtils.close(readableByteChannel);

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
}

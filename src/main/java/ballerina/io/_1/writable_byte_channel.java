/*
 * Bridges the writable byte channel's write and close to the native byte channel utilities and
 * turns their Java results into language values. Each extern calls the utility, wraps any result
 * that is not already a language value in a HandleValue, and then checks it against the declared
 * return type. An ErrorValue is rethrown unchanged, a StackOverflowError is trapped, and any other
 * throwable becomes an interop error.
 */
package ballerina.io._1;

import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ByteWriteResult;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.ByteChannelUtils;

/**
 * This class contains the extern functions of the writable byte channel.
 */
public class writable_byte_channel {
    /**
     * Writes the content from offset on; the result is the number of bytes written, a Long, which
     * passes the int member of the union unwrapped.
     */
    public static Object byteWriteExtern(Strand __strand, BObject byteChannel, ArrayValue content, long offset) {
        try {

        Object result = ByteChannelUtils.write(byteChannel, content, offset);

            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, ByteWriteResult.get());
        } catch (ErrorValue e) {
            // ErrorValue has to be caught before Throwable, which would otherwise rewrap it as an
            // interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeWritableByteChannelExtern(Strand __strand, BObject byteChannel) {
        try {

        Object result = ByteChannelUtils.close(byteChannel);

            // A null result is exempt from wrapping, so it reaches the error-or-nil cast as nil.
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

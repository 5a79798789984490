/*
 * Connects two native record-channel calls to the language runtime. Each calls RecordChannelUtils,
 * wraps a result that is not a language value in a HandleValue, and casts it to the declared
 * return union. A language error is rethrown unchanged, a stack overflow becomes a trapped error,
 * and any other throwable becomes an interop error.
 */
package ballerina.io._1;

import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * This class contains the extern functions of the CSV stream.
 */
public class csv_stream {
    /**
     * Reads the fields of the next record of the channel; an EofError after the last one.
     */
    public static Object readRecord(Strand __strand, BObject readableTextRecordChannel) {
        try {

        Object result = RecordChannelUtils.getNext(readableTextRecordChannel);

            // Values that are not language values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // The cast to the array-or-error union rejects any other kind of result coming back
            // from the native call.
            return TypeChecker.checkCast(result, ArrayOrErrorUnionType.get());
        } catch (ErrorValue e) {
            // ErrorValue is itself a Throwable. Without this catch, the final catch would wrap
            // language errors a second time as interop errors.
            throw e;
        } catch (StackOverflowError e) {
            // Placed before the Throwable catch, which would otherwise match it, so deep recursion
            // becomes a trappable error.
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeRecordReader(Strand __strand, BObject readableTextRecordChannel) {
        try {

        Object result = RecordChannelUtils.close(readableTextRecordChannel);

            // Unlike readRecord, this test lets null through unwrapped, because nil is a
            // successful close.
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

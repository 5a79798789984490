/*
 * Connects the readable text record channel to the native record-channel helpers and supplies the
 * defaults of its initializer parameters. initReadableTextRecordChannel sets up native state on
 * the text channel from the character channel, field separator, record separator and format.
 * hasNextExtern, getNextExtern and closeReadableTextRecordChannelExtern then act on that same text
 * channel object. Two sets of default functions give identical values: the empty text for both
 * separators and DefaultText for the format.
 */
package ballerina.io._1;

import ballerina.io.channels.constants.strings.DefaultText;
import ballerina.io.channels.constants.strings.EmptyText;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;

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
import io.ballerina.stdlib.io.nativeimpl.RecordChannelUtils;

/**
 * This class contains the extern functions and the default functions of the readable text record
 * channel.
 */
public class readable_record_channel {
    public static Object initReadableTextRecordChannel(Strand __strand, BObject textChannel, BObject charChannel,
            BString fs, BString rs, BString fmt) {
        try {

        // fs, rs and fmt reach the native side exactly as received; when a caller omits them, they
        // come from the default functions below.
        RecordChannelUtils.initRecordChannel(textChannel, charChannel, fs, rs, fmt);
        return null;

        } catch (ErrorValue e) {
            // Runtime errors pass through unchanged. Stack overflows and other throwables are
            // converted, in that clause order.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * A failed read while looking for the next record is thrown as the module's error.
     */
    public static boolean hasNextExtern(Strand __strand, BObject textChannel) {
        try {

        // The boolean goes back directly, with no handle or cast, because a primitive result needs
        // neither.
        return RecordChannelUtils.hasNext(textChannel);

        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object getNextExtern(Strand __strand, BObject textChannel) {
        try {

        Object result = RecordChannelUtils.getNext(textChannel);

            // Values that are not language values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // Casts to the array-or-error union, so a record arrives as an array and a failure as
            // an error value.
            return TypeChecker.checkCast(result, ArrayOrErrorUnionType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object closeReadableTextRecordChannelExtern(Strand __strand, BObject textChannel) {
        try {

        Object result = RecordChannelUtils.close(textChannel);

            // A null result stays unwrapped, so a successful close returns nil and fits the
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

    // Default values of the fs, rs and fmt parameters
    public static BString $ReadableTextRecordChannel_$init$_fs(Strand __strand, BObject charChannel) {
        // fs defaults to the empty text, and so does rs below.
        return EmptyText.text;
    }

    public static BString $ReadableTextRecordChannel_$init$_rs(Strand __strand, BObject charChannel, BString fs) {
        return EmptyText.text;
    }

    /**
     * The fmt default is DefaultText.text, not the empty text of the separators.
     */
    public static BString $ReadableTextRecordChannel_$init$_fmt(Strand __strand, BObject charChannel, BString fs,
            BString rs) {
        return DefaultText.text;
    }

    /**
     * This repeats the $init$ defaults above, so that either initializer path yields the same channel
     * settings.
     */
    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs(Strand __strand,
            BObject charChannel) {
        return EmptyText.text;
    }

    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs(Strand __strand,
            BObject charChannel, BString fs) {
        return EmptyText.text;
    }

    /**
     * fmt's default receives charChannel, fs and rs, as every default gets the parameters before
     * its own, yet it reads none of them.
     */
    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt(Strand __strand,
            BObject charChannel, BString fs, BString rs) {
        return DefaultText.text;
    }
}

/*
 * Connects the writable text record channel's native functions to RecordChannelUtils, following
 * the same pattern as the data channel wrappers. Init configures the channel object from its
 * character channel, separators and encoding. Write and close pass the helper's result through
 * HandleValue wrapping and an IoErrorOrNullType cast, and all three map exceptions the same way.
 * The remaining methods return constant defaults for the fs, rs and fmt constructor parameters.
 */
package ballerina.io._1;

import ballerina.io.channels.constants.strings.DefaultText;
import ballerina.io.channels.constants.strings.EmptyText;
import ballerina.io.constants.union_types.IoErrorOrNullType;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.RecordChannelUtils;

public class writable_record_channel {

    /**
     * fs, rs and encoding are handed on unchanged to the helper; null is returned as nil on
     * success.
     */
    public static  Object initWritableTextRecordChannel(Strand strand, BObject textChannel, BObject characterChannel, BString fs, BString rs, BString encoding) {
        try {
            
            RecordChannelUtils.initRecordChannel(textChannel, characterChannel, fs, rs, encoding);
            return null;
        
    } catch (ErrorValue errorValue) {
            // Passes Ballerina errors through as they are, ahead of the generic Throwable clause.
            throw errorValue;
    } catch (StackOverflowError err) {
        throw ErrorUtils.trapError(err);
    } catch (Throwable err) {
        throw ErrorUtils.createInteropError(err);
    }
    }

    /**
     * Accepts the record as an ArrayValue and passes it to the helper as a BArray; if that cast
     * failed, the resulting exception would land in the Throwable clause as an interop error.
     */
    public static  Object writeRecordExtern(Strand strand, BObject textChannel, ArrayValue textRecord) {
        try {
            
            Object result = RecordChannelUtils.write(textChannel, (BArray) textRecord);
            // Wrap plain Java objects in a handle value
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                         && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
                        }
                // The cast rejects any result outside IoErrorOrNullType, and that rejection surfaces as
                // an interop error.
                return  TypeChecker.checkCast(result, IoErrorOrNullType.get());
        
    } catch (ErrorValue errorValue) {
            throw errorValue;
    } catch (StackOverflowError err) {
        throw ErrorUtils.trapError(err);
    } catch (Throwable err) {
        throw ErrorUtils.createInteropError(err);
    }
    }

    /**
     * Closes through RecordChannelUtils.close and applies the same wrap and cast checks as
     * writeRecordExtern.
     */
    public static  Object closeWritableTextRecordChannelExtern(Strand strand, BObject textChannel) {
        try {
            
            Object result = RecordChannelUtils.close(textChannel);
            // Wrap plain Java objects in a handle value
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                         && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
                        }
                return  TypeChecker.checkCast(result, IoErrorOrNullType.get());
        
    } catch (ErrorValue errorValue) {
            throw errorValue;
    } catch (StackOverflowError err) {
        throw ErrorUtils.trapError(err);
    } catch (Throwable err) {
        throw ErrorUtils.createInteropError(err);
    }
    }

    // Default values of the fs, rs and fmt parameters
    public static  BString $WritableTextRecordChannel_$init$_fs(Strand strand, BObject characterChannel) {
        // Both the fs default and the rs default are EmptyText.text, so a channel built with
        // defaults gets the same text for both separators.
        return EmptyText.text;
    }

    /**
     * Gets the resolved fs as an argument, since later defaults see earlier parameters, yet
     * returns EmptyText.text whatever fs holds.
     */
    public static  BString $WritableTextRecordChannel_$init$_rs(Strand strand, BObject characterChannel, BString fs) {
        return EmptyText.text;
    }

    public static  BString $WritableTextRecordChannel_$init$_fmt(Strand strand, BObject characterChannel, BString fs, BString rs) {
        // The fmt default differs from the separator defaults: it is DefaultText.text, not
        // EmptyText.text.
        return DefaultText.text;
    }

    /**
     * These three methods repeat the $init$ defaults with identical values, so changing one
     * default means changing it in both sets.
     */
    public static  BString $WritableTextRecordChannel_WritableTextRecordChannel_init_fs(Strand strand, BObject characterChannel) {
        return EmptyText.text;
    }

    public static  BString $WritableTextRecordChannel_WritableTextRecordChannel_init_rs(Strand strand, BObject characterChannel, BString fs) {
        return EmptyText.text;
    }

    /**
     * Returns DefaultText.text, matching $WritableTextRecordChannel_$init$_fmt; fs and rs are
     * accepted but not read.
     */
    public static  BString $WritableTextRecordChannel_WritableTextRecordChannel_init_fmt(Strand strand, BObject characterChannel, BString fs, BString rs) {
        return DefaultText.text;
    }

}

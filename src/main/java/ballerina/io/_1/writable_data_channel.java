/*
 * Bridges the writable data channel's native functions to DataChannelUtils. Each write or close
 * method passes its channel object and argument to the matching helper, turns a non-null result
 * that is not already a runtime value into a HandleValue, and casts it to IoErrorOrNullType, so
 * the caller gets an error or nil. The init method has no result to check and returns null once
 * the helper finishes. Every method maps exceptions the same way: ErrorValues pass through
 * unchanged, stack overflows go through trapError, and any other Throwable becomes an interop
 * error. The two bOrder methods supply the constructor's default byte order, BeText.text, checked
 * against a two-member ByteOrder finite type.
 */
package ballerina.io._1;

import ballerina.io.channels.constants.strings.BeText;
import ballerina.io.channels.constants.strings.LeText;
import ballerina.io.constants.union_types.IoErrorOrNullType;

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
 * Holds only static methods and no fields, so calls share no state here; any state lives in the
 * BObject channel passed to each method.
 */
public class writable_data_channel {

    /**
     * Hands the data channel, its byte channel and the bOrder text to the helper, which sets up
     * the channel; the null return is the nil result, and any failure leaves by an exception
     * instead.
     */
    public static  Object initWritableDataChannel(Strand strand, BObject dataChannel, BObject byteChannel, BString bOrder) {
        try {
            
            DataChannelUtils.initWritableDataChannel(dataChannel, byteChannel, bOrder);
            return null;
        
    } catch (ErrorValue errorValue) {
            // Rethrown untouched so a Ballerina error keeps its own type and message instead of
            // being wrapped by the Throwable clause below; Java also requires this subtype clause
            // to come before the Throwable one.
            throw errorValue;
    } catch (StackOverflowError err) {
        // A stack overflow is routed through trapError rather than the generic interop wrapper,
        // which keeps it distinct from other Java failures.
        throw ErrorUtils.trapError(err);
    } catch (Throwable err) {
        // Any other Java exception or error, such as a runtime exception from the helper, is
        // turned into an interop error so it reaches the caller as an error value.
        throw ErrorUtils.createInteropError(err);
    }
    }

    /**
     * Writes value through the helper, which receives the full long. Each write method below
     * repeats this call, wrap and cast pattern; only the helper and the value's type change.
     */
    public static  Object writeInt16Extern(Strand strand, BObject dataChannel, long value) {
        try {
            
            Object result = DataChannelUtils.writeInt16(dataChannel, value);
            // Wrap plain Java objects in a handle value
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                         && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                // Example: a null result skips this branch and reaches checkCast as nil, and a
                // BError stays as it is. A plain Java object such as a String fails every
                // instanceof test, becomes a HandleValue, and is then checked by the cast.
                result = new HandleValue(result);
                        }
                // checkCast throws if the result is not a member of IoErrorOrNullType. The catch
                // clauses then rethrow or wrap that failure, so an unexpected helper result never
                // leaves this method unchecked.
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
     * Same flow as writeInt16Extern with the 32-bit helper. The value still arrives as a long, so
     * DataChannelUtils decides how bits beyond 32 are handled.
     */
    public static  Object writeInt32Extern(Strand strand, BObject dataChannel, long value) {
        try {
            
            Object result = DataChannelUtils.writeInt32(dataChannel, value);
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

    /**
     * Same flow with the 64-bit helper, where the long argument matches the written width.
     */
    public static  Object writeInt64Extern(Strand strand, BObject dataChannel, long value) {
        try {
            
            Object result = DataChannelUtils.writeInt64(dataChannel, value);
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

    /**
     * The float32 write still takes a double, and writeFloat32 decides how it is narrowed.
     */
    public static  Object writeFloat32Extern(Strand strand, BObject dataChannel, double value) {
        try {
            
            Object result = DataChannelUtils.writeFloat32(dataChannel, value);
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

    /**
     * Same flow with the 64-bit float helper.
     */
    public static  Object writeFloat64Extern(Strand strand, BObject dataChannel, double value) {
        try {
            
            Object result = DataChannelUtils.writeFloat64(dataChannel, value);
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

    /**
     * Same flow for a boolean value; only the helper differs.
     */
    public static  Object writeBoolExtern(Strand strand, BObject dataChannel, boolean value) {
        try {
            
            Object result = DataChannelUtils.writeBool(dataChannel, value);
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

    /**
     * Both the string value and the encoding name go to the helper, which decides how the encoding
     * text is interpreted.
     */
    public static  Object writeStringExtern(Strand strand, BObject dataChannel, BString value, BString encoding) {
        try {
            
            Object result = DataChannelUtils.writeString(dataChannel, value, encoding);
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

    /**
     * Same flow with the variable-length integer helper, given the full long value.
     */
    public static  Object writeVarIntExtern(Strand strand, BObject dataChannel, long value) {
        try {
            
            Object result = DataChannelUtils.writeVarInt(dataChannel, value);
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

    /**
     * Closes through closeDataChannel with the same result checks as the writes, so a close
     * failure comes back as an error value or as an exception mapped by the catch clauses.
     */
    public static  Object closeWritableDataChannelExtern(Strand strand, BObject dataChannel) {
        try {
            
            Object result = DataChannelUtils.closeDataChannel(dataChannel);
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

    // Default value of the bOrder parameter, checked against the ByteOrder finite type
    public static  Object $WritableDataChannel_$init$_bOrder(Strand strand, BObject byteChannel) {
        // The default is BeText.text. The cast below succeeds only because this constant is also
        // one of the set's members.
        BString defaultOrder = BeText.text;
        // LinkedHashSet keeps the members in insertion order, BeText.text then LeText.text. A
        // fresh set and finite type are built on every call.
        Set<Object> orders = new LinkedHashSet<>();
        orders.add(BeText.text);
        orders.add(LeText.text);
        // byteChannel plays no part in the default; once the cast passes, the result is always
        // BeText.text.
        return TypeChecker.checkCast(defaultOrder, new BFiniteType("ByteOrder", "ByteOrder", orders, 6));
    }

    // Default value of the bOrder parameter, checked against the ByteOrder finite type
    public static  Object $WritableDataChannel_WritableDataChannel_init_bOrder(Strand strand, BObject byteChannel) {
        // Builds the same default and the same ByteOrder type as the method above, so the two must
        // be kept in step if either member list changes.
        BString defaultOrder = BeText.text;
        Set<Object> orders = new LinkedHashSet<>();
        orders.add(BeText.text);
        orders.add(LeText.text);
        return TypeChecker.checkCast(defaultOrder, new BFiniteType("ByteOrder", "ByteOrder", orders, 6));
    }

}

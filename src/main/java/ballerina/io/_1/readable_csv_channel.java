/*
 * Connects the readable CSV channel to native code: one method converts the channel's records into
 * a table through ToTable. The others supply default arguments: no key field names, CommaText.text
 * as the separator and 0 header lines. The separator and header defaults exist twice, once for
 * each initializer name.
 */
package ballerina.io._1;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.channels.constants.strings.CommaText;
import ballerina.io.constants.union_types.TableOrErrorUnion;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.io.nativeimpl.ToTable;

/**
 * This class contains the extern functions of the readable CSV channel.
 */
public class readable_csv_channel {
    /**
     * Passes the channel, the requested record type and the key field names straight to
     * ToTable.toTable. The outcome is cast to TableOrErrorUnion; ErrorValue, StackOverflowError
     * and other Throwables are handled in that order.
     */
    public static Object toTableExtern(Strand __strand, BObject csvChannel, TypedescValue structType,
            ArrayValue keyFieldNames) {
        try {

        Object result = ToTable.toTable(csvChannel, structType, keyFieldNames);

            // Values that are not Ballerina values are wrapped in a handle
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                // A result that is none of the five tested Ballerina kinds is wrapped in a
                // HandleValue so that checkCast receives a Ballerina value.
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, TableOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }

    }

    /**
     * Builds a new array on each call, so a caller that changes it does not affect later defaults.
     */
    public static ArrayValue $ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames(Strand __strand,
            TypedescValue structType) {
        // The default key field names are an empty string array
        return new ArrayValueImpl(StringArrayType.type, new ListInitialValueEntry[0]);
    }

    /**
     * Default separator argument for the $init$ initializer, returned as the shared CommaText.text
     * constant.
     */
    public static Object $ReadableCSVChannel_$init$_fs(Strand __strand, BObject byteChannel) {
        return CommaText.text;
    }

    /**
     * Default header count of 0; neither the byte channel nor the separator affects it.
     */
    public static long $ReadableCSVChannel_$init$_nHeaders(Strand __strand, BObject byteChannel, Object fs) {
        return 0L;
    }

    public static Object $ReadableCSVChannel_ReadableCSVChannel_init_fs(Strand __strand, BObject byteChannel) {
        return CommaText.text;
    }

    /**
     * Same defaults as the $init$ pair above, supplied under the init method's name; the two pairs
     * must be kept in step.
     */
    public static long $ReadableCSVChannel_ReadableCSVChannel_init_nHeaders(Strand __strand, BObject byteChannel,
            Object fs) {
        return 0L;
    }
}

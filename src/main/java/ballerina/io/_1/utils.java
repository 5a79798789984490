package ballerina.io._1;

import ballerina.io._1.constants.type_ref_types.GenericError;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Module functions shared by the stream iterators of the module.
 */
public class utils {
    /**
     * The error a stream's next gives once its iterator has been closed.
     */
    public static Object closedStreamInvocationError(Strand __strand) {
        // Each call makes a new error of the GenericError type with the message "Stream closed".
        // The two nulls leave the cause and detail empty.
        Object $error = new ErrorValue(GenericError.get(), StringUtils.fromString("Stream closed"), null, null);
        return $error;
    }
}

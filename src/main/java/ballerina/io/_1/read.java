package ballerina.io._1;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.io.nativeimpl.ConsoleUtils;

/**
 * This class contains the console input function of the module and the default of its parameter.
 */
public class read {
    /**
     * Prints a, when it is not nil, as the prompt, and returns the line read from standard input.
     */
    public static Object readln(Strand __strand, Object a) {
        try {

        // a is null when no prompt is given, which is the value $readln_a returns.
        Object result = ConsoleUtils.readln(a);

            // A result that is not an error, number, boolean or runtime value is wrapped in a
            // HandleValue, so checkCast always gets a runtime value to test.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                    && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }
            // The result must be a string, and checkCast throws for any other value.
            return TypeChecker.checkCast(result, PredefinedTypes.TYPE_STRING);
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * No prompt by default.
     */
    public static Object $readln_a(Strand __strand) {
        return null;
    }
}

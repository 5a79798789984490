package ballerina.io._1;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.io.nativeimpl.ModuleUtils;

/**
 * This class contains the module's init function and the extern it runs.
 */
public class init {
    /**
     * Runs once, from $moduleInit, before any other function of the module.
     */
    public static Object init(Strand __strand) {
        // Any error from setModule is returned at once, and init does no other work after it.
        Object setModule = setModule(__strand);
        if (setModule instanceof BError) {
            return setModule;
        }
        // A null result means the init succeeded.
        return null;
    }

    /**
     * Hands this module to the native side, which makes its error values in it.
     */
    public static Object setModule(Strand __strand) {
        try {

        ModuleUtils.setModule(IoModule.module);
        return null;

        } catch (ErrorValue e) {
            // Ballerina error values are rethrown as they are, a stack overflow is trapped into an
            // error, and any other throwable becomes an interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }
}

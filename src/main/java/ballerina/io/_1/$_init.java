package ballerina.io._1;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's entries for the host: $moduleInit runs the module's init once, $moduleStart starts
 * what the module has to start (nothing), and $moduleExecute runs both in order. Each returns an
 * error value or nil.
 */
public class $_init {
    /**
     * Set only after init succeeds, so a failed init is run again on the next call rather than
     * being skipped.
     */
    private static boolean $moduleInitialized = false;

    /**
     * Synchronized so that concurrent callers cannot both see the flag as false and run init
     * twice.
     */
    public static synchronized Object $moduleInit(Strand __strand) {
        if ($moduleInitialized) {
            return null;
        }
        Object $initResult = init.init(__strand);
        if ($initResult instanceof BError) {
            return $initResult;
        }
        $moduleInitialized = true;
        return null;
    }

    public static Object $moduleStart(Strand __strand) {
        return null;
    }

    public static Object $moduleExecute(Strand __strand) {
        // An init error stops execution before $moduleStart is called.
        Object $initResult = $moduleInit(__strand);
        if ($initResult instanceof BError) {
            return $initResult;
        }
        Object $startResult = $moduleStart(__strand);
        return $startResult;
    }
}

package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.Module;

/**
 * Keeps the module that the native side creates its values in; set by the module's init.
 */
public class ModuleUtils {
    private static Module ioModule;

    private ModuleUtils() {
    }

    public static void setModule(Module module) {
        ioModule = module;
    }

    public static Module getModule() {
        // Null until setModule has run.
        return ioModule;
    }
}

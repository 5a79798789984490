package ballerina.io.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The handle of this module, ballerina/io major version 1, that every type of the module is built
 * in.
 */
public class IoModule {
    private IoModule() {}
    /**
     * Only the major version is given, and all the module's types share this one instance.
     */
    public static final Module module = new Module("ballerina", "io", "1");
}

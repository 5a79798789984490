package ballerina.io.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * The handle of the lang.object module, major version 0, whose type ids (RawTemplate) the module's
 * object types carry.
 */
public class ObjectModule {
    private ObjectModule() {}
    /**
     * Like the io module handle, this names only a major version, here 0.
     */
    public static final Module module = new Module("ballerina", "lang.object", "0");
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;

import java.lang.reflect.InvocationTargetException;

/**
 * Finds a module's creator classes (`org.name._version.creators.*`) and calls them.
 */
final class Creators {
    private Creators() {
    }

    static Object invoke(Module module, String creator, String method, Class<?>[] parameterTypes, Object... args) {
        String className = encode(module.getOrg()) + "." + encode(module.getName()) + "._"
                + module.getMajorVersion() + ".creators." + creator;
        try {
            return Class.forName(className).getMethod(method, parameterTypes).invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no creators in module " + module, e);
        }
    }

    /**
     * A dot in a name is written &0046 in the generated package names, with '&' as '_'.
     */
    private static String encode(String name) {
        return name.replace(".", "_0046");
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Guards the lazy building of the module's types and runs the step that completes each one.
 */
public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /**
     * Runs the step that attaches a type's annotations and marks it complete.
     */
    public static void loadTypeAnnotations(Runnable loadAnnotations) {
        loadAnnotations.run();
    }

    /**
     * For a type that has no annotations of its own: there is nothing to attach.
     */
    public static void loadTypeAnnotations() {
    }
}

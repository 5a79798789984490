/*
 * Defines the named union FileOutputStream as two single-value finite types, one holding stdout.v
 * and one holding stderr.v. A value belongs to the union only if it equals one of those two
 * constants. get() fills in the member lists once, under the runtime's global type lock, and then
 * returns the same shared instance on every later call.
 */
package ballerina.io.constants.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.constants.stderr;
import ballerina.io._1.identifiers.constants.stdout;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileOutputStreamType {

    private FileOutputStreamType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Created with its name and module when the class loads. Its member lists stay unset until
     * get() runs, so reading this field directly can see an empty union.
     */
    public static final BUnionType type = new BUnionType(
            "FileOutputStream", IoModule.module, 6, false, 33
    );

    public static BUnionType get() {
        if (initialized) return type;

        // A re-entrant call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // The global lock is reentrant, so without the early return above, a nested call from the
        // building thread would get past this line and start the build a second time.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(createMembers(new Type[2]));
                type.setOriginalMemberTypes(createMembersOriginal(new Type[2]));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * 1 is boxed to a Long in the value set. Any other integer, such as 0 or 3, is outside
     * this union.
     */
    static Type[] createMembers(Type[] types) {
        // Each call makes new sets and new finite types, so the member array and the
        // original-member array hold equal but distinct objects.
        Set<Object> set = new LinkedHashSet<>();
        set.add(stdout.v);
        types[0] = new BFiniteType("$anonType$stdout$_0", "stdout", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(stderr.v);
        types[1] = new BFiniteType("$anonType$stderr$_0", "stderr", set1, 6);
        return types;
    }
    static Type[] createMembersOriginal(Type[] types) {
        Set<Object> set = new LinkedHashSet<>();
        set.add(stdout.v);
        types[0] = new BFiniteType("$anonType$stdout$_0", "stdout", set, 6);
        Set<Object> set1 = new LinkedHashSet<>();
        set1.add(stderr.v);
        types[1] = new BFiniteType("$anonType$stderr$_0", "stderr", set1, 6);
        return types;
    }
}

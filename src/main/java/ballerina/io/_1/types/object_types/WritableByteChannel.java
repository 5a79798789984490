/*
 * Lazily builds the shared runtime object-type descriptor for WritableByteChannel. Under the
 * global type-initializing lock, get() sets an empty field map and parameterless $init$ and init
 * descriptors. It then adds two method descriptors: write, which takes a byte array and an int
 * offset, and close. Last, it registers loadAnnotations, which is the only place the type is
 * marked initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WritableByteChannel {

    private WritableByteChannel() {}

    /**
     * Set only by loadAnnotations. It is volatile so get() can test it without the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Signals a build in progress, so a nested get() on the same lock-holding thread returns
     * early.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("WritableByteChannel", IoModule.module,
            268435457L);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns without locking once built. Otherwise it locks and checks again, so only one thread
     * populates the shared type.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still building the type
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                // The type has no fields.
                type.setFields(new LinkedHashMap<>());

                // Neither init descriptor takes parameters. init carries a different final flag
                // from the other method descriptors in these files.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));

                type.setInitMethod(new BMethodType("init", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));

                // Two slots, matching indices 0 and 1 in populateAttachedFunctions.
                BMethodType[] types = new BMethodType[2];
                populateAttachedFunctions(types);
                type.setMethods(types);

                // initialized stays false until this callback runs, so callers keep taking the
                // lock until then.
                TypeInitializer.loadTypeAnnotations(WritableByteChannel::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * write takes content as a byte array and an int offset and returns ByteWriteResult. close
     * takes nothing. The caller must supply at least two slots.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {

        types[0] = new BMethodType("write", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {
                        new Parameter("content", false, null, ByteArrayType.type),
                        new Parameter("offset", false, null, PredefinedTypes.TYPE_INT)},
                        null, ByteWriteResult.get(), 536870944L, ""), 536870925L);

        types[1] = new BMethodType("close", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);

    }

}

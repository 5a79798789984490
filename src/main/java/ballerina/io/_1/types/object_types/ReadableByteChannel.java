/*
 * Lazily builds and caches the runtime object type for ReadableByteChannel, the type that
 * ReadableCharacterChannel uses for its byteChannel field. get() uses a double-checked pattern
 * under TypeInitializer's global lock. Under that lock it installs an empty field map, no-argument
 * constructor signatures and six method signatures on the shared instance. It then defers to
 * loadAnnotations, which applies annotation data and sets the initialized flag. A nested get() on
 * the building thread returns the partly built instance through the initializing flag.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorAltUnion;
import ballerina.io.constants.union_types.ReadableByteChannelOrErrorUnion;
import ballerina.io.constants.union_types.ByteArrayOrErrorUnion;
import ballerina.io.constants.union_types.BlockStreamErrorUnion;
import ballerina.io.constants.union_types.ReadonlyIntersectionErrorUnion;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReadableByteChannel
{
    /**
     * Only loadAnnotations sets this; until then every get() call goes through the lock.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks the window between the start of building and loadAnnotations; only the thread holding
     * the lock may use it to return early.
     */
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BObjectType("ReadableByteChannel", IoModule.module, 268435457L);

    private ReadableByteChannel() {}

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        if (initialized)
        {
            return type;
        }
        // Re-entrant call from this thread while the type is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        // The lock is held across the whole build, so one thread at a time populates the shared
        // instance; the finally block releases it even if a type lookup throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Re-check under the lock: once loadAnnotations has run, a thread that waited here
            // finds the type already built.
            if (!initialized)
            {
                initializing = true;
                // The type declares no fields, but still receives an empty map.
                type.setFields(new LinkedHashMap<>());
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
                // Six slots, matching indexes 0 to 5 filled by the populate method; adding a
                // method means growing this array as well.
                BMethodType[] methods = new BMethodType[6];
                $populateReadableByteChannel$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ReadableByteChannel::loadAnnotations);
            }
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void $populateReadableByteChannel$attachedFunctions0(BMethodType[] m)
    {
        // Methods sit in the array in the order assigned here. read takes its byte count nBytes as
        // an int, and blockStream below takes blockSize the same way.
        m[0] = new BMethodType("read", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("nBytes", false, null, PredefinedTypes.TYPE_INT) }, null, ByteArrayOrErrorUnion.get(), 536870944L, ""), 536870925L);
        m[1] = new BMethodType("readAll", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ReadonlyIntersectionErrorUnion.get(), 536870944L, ""), 536870925L);
        m[2] = new BMethodType("blockStream", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("blockSize", false, null, PredefinedTypes.TYPE_INT) }, null, BlockStreamErrorUnion.get(), 536870944L, ""), 536870925L);
        m[3] = new BMethodType("base64Encode", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ReadableByteChannelOrErrorUnion.get(), 536870944L, ""), 536870925L);
        m[4] = new BMethodType("base64Decode", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ReadableByteChannelOrErrorAltUnion.get(), 536870944L, ""), 536870925L);
        // close returns the union from IoErrorOrNullType, the same return type used by close on
        // the other channel types.
        m[5] = new BMethodType("close", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }
}

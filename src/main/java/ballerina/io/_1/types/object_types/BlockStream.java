/*
 * Builds, once, the runtime object type for a stream object that reads from a readable byte
 * channel. It declares three fields (the channel, a block size and a closed flag), an init that
 * takes the channel and block size, and two methods, next and close. The single objectType
 * instance exists from class load and is handed out at every stage. get fills it in under the
 * runtime's global type lock, and loadAnnotations completes it by setting initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.NextRecordOrErrorOrNullType;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class BlockStream {

    private BlockStream() {}

    /**
     * Only loadAnnotations sets this, so it stays false after get has attached fields and methods
     * and until annotation processing has run.
     */
    private static volatile boolean initialized = false;
    /**
     * True while get is filling in the type, so a nested get on the same thread can return the
     * half-built instance instead of starting over.
     */
    private static volatile boolean initializing = false;
    /**
     * Created with no fields or methods, so callers may receive this same instance before it is
     * complete.
     */
    public static final BObjectType objectType = new BObjectType("BlockStream", IoModule.module, 268435457L);


    /**
     * Clearing initializing here, after initialized is set, ends the window in which re-entrant
     * calls receive the type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, objectType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return objectType;
        }
        // Re-entrant call from the thread that is already initializing this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again once the lock is held, because another thread may have finished the
            // whole build, annotations included, while this one waited.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            // The LinkedHashMap keeps insertion order, so the type lists readableByteChannel,
            // blockSize and isClosed in that order.
            addFields(fields);
            objectType.setFields(fields);
            // The generated $init$ and the declared init below take the same two parameters in the
            // same order as the first two fields, and ReadableByteChannel.get() may itself start
            // that type's build.
            final BMethodType $generatedInitFunction = new BMethodType("$init$", IoModule.module,
                    objectType, new BFunctionType(IoModule.module, new Parameter[] {
                            new Parameter("readableByteChannel", false, null, ReadableByteChannel.get()),
                            new Parameter("blockSize", false, null, PredefinedTypes.TYPE_INT) },
                            null, PredefinedTypes.TYPE_NULL, 536870944L, ""),
                    9L);
            objectType.setGeneratedInitMethod($generatedInitFunction);
            final BMethodType $initFunction = new BMethodType("init", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] {
                    new Parameter("readableByteChannel", false, null, ReadableByteChannel.get()), new Parameter("blockSize", false, null, PredefinedTypes.TYPE_INT) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""
                ), 536870921L);
            objectType.setInitMethod($initFunction);
            // The length must match the slots the populate method writes, 0 and 1; a longer array
            // would leave a null entry and a shorter one would throw.
            BMethodType[] functions = new BMethodType[2];
            $populateBlockStream$attachedFunctions0(functions);
            objectType.setMethods(functions);
            // initialized becomes true only when this hook runs loadAnnotations. If any step
            // throws, finally still releases the lock and initialized stays false, so a later call
            // repeats the build.
            TypeInitializer.loadTypeAnnotations(BlockStream::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("readableByteChannel", new BField(ReadableByteChannel.get(),
                        "readableByteChannel", 274877907968L));
        fields.put("blockSize", new BField(PredefinedTypes.TYPE_INT, "blockSize", 274877907968L));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
    }

    /**
     * Both methods take no arguments: next returns the union from NextRecordOrErrorOrNullType and
     * close returns the union from IoErrorOrNullType.
     */
    public static void $populateBlockStream$attachedFunctions0(BMethodType[] functions) {
        functions[0] = new BMethodType("next", IoModule.module, objectType,
                new BFunctionType(IoModule.module, new Parameter[0],
                        null, NextRecordOrErrorOrNullType.get(), 536870944L, ""),
                536870925L);
        functions[1] = new BMethodType("close", IoModule.module, objectType,
                new BFunctionType(IoModule.module, new Parameter[0],
                        null, IoErrorOrNullType.get(), 536870944L, ""),
                536870925L);
    }

}

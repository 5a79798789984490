/*
 * Builds, once, the runtime object type for a line stream object over a readable character
 * channel. It declares two fields (the channel and a closed flag), an init that takes only the
 * channel, and two methods, next and close. The single objectType instance is filled in place by
 * get while the runtime's global type lock is held. Any thread that does not hold the lock blocks
 * in get until the build and loadAnnotations finish.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.NextRecord2ErrorNullUnion;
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

public class LineStream {

    private LineStream() {}

    /**
     * Becomes true only inside loadAnnotations, so a complete but unannotated type still sends
     * callers through the locked path.
     */
    private static volatile boolean initialized = false;
    /**
     * Set at the start of the build and cleared in loadAnnotations; while it is true, the
     * lock-holding thread gets the type back immediately.
     */
    private static volatile boolean initializing = false;
    /**
     * Exists before any field or method is set, so an early caller may see it empty.
     */
    public static final BObjectType objectType = new BObjectType("LineStream", IoModule.module, 268435457L);


    /**
     * Processes the module's annotation data against this type, then flips the two flags in the
     * order that closes the re-entrant window.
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
            // Covers a thread that waited on the lock while another thread completed the build.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            // Fields are registered in this order: readableCharacterChannel, then isClosed.
            addFields(fields);
            objectType.setFields(fields);
            // $init$ and init share one parameter, typed by ReadableCharacterChannel.get(), which
            // can trigger that type's build on this thread.
            final BMethodType $generatedInitFunction = new BMethodType("$init$", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("readableCharacterChannel", false, null, ReadableCharacterChannel.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L
            );
            objectType.setGeneratedInitMethod($generatedInitFunction);
            final BMethodType $initFunction = new BMethodType("init", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("readableCharacterChannel", false, null, ReadableCharacterChannel.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L);
            objectType.setInitMethod($initFunction);
            // The length 2 matches the two slots filled below; a mismatch would leave a null or
            // throw.
            BMethodType[] functions = new BMethodType[2];
            $populateLineStream$attachedFunctions0(functions);
            objectType.setMethods(functions);
            // loadAnnotations, run through this hook, is where the type is finally marked
            // initialized.
            TypeInitializer.loadTypeAnnotations(LineStream::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("readableCharacterChannel", new BField(ReadableCharacterChannel.get(),
                        "readableCharacterChannel", 274877907968L));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
    }

    /**
     * next returns the union from NextRecord2ErrorNullUnion and close returns the union from
     * IoErrorOrNullType, and both are parameterless.
     */
    public static void $populateLineStream$attachedFunctions0(BMethodType[] functions) {
        functions[0] = new BMethodType("next", IoModule.module, objectType,
                new BFunctionType(IoModule.module, new Parameter[0],
                        null, NextRecord2ErrorNullUnion.get(), 536870944L, ""),
                536870925L);
        functions[1] = new BMethodType("close", IoModule.module, objectType,
                new BFunctionType(IoModule.module, new Parameter[0],
                        null, IoErrorOrNullType.get(), 536870944L, ""),
                536870925L);
    }

}

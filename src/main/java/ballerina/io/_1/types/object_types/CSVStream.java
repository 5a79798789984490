/*
 * Builds, once, the runtime object type for a CSV stream object that wraps a readable text record
 * channel. It declares two fields (the channel and a closed flag), an init that takes only the
 * channel, and two methods, next and close. get fills in the shared objectType under the runtime's
 * global type lock and returns it. initialized becomes true only after the annotation hook calls
 * loadAnnotations.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.NextRecord1ErrorNullUnion;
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

public class CSVStream {

    private CSVStream() {}

    /**
     * Stays false until loadAnnotations runs, so callers that do not hold the lock keep entering
     * the locked path until then.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress, which lets the owning thread receive the partly built type on a
     * nested call.
     */
    private static volatile boolean initializing = false;
    /**
     * This instance is shared by every caller and filled in place rather than replaced.
     */
    public static final BObjectType objectType = new BObjectType("CSVStream", IoModule.module, 268435457L);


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
            // Another thread may have completed the build while this one was blocked on the lock.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            // Only two fields are registered, readableTextRecordChannel and then isClosed, in that
            // order.
            addFields(fields);
            objectType.setFields(fields);
            // $init$ and init both take exactly one parameter, typed by
            // ReadableTextRecordChannel.get(), which may start that type's own build on this
            // thread.
            final BMethodType $generatedInitFunction = new BMethodType("$init$", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("readableTextRecordChannel", false, null, ReadableTextRecordChannel.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L
            );
            objectType.setGeneratedInitMethod($generatedInitFunction);
            final BMethodType $initFunction = new BMethodType("init", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("readableTextRecordChannel", false, null, ReadableTextRecordChannel.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L);
            objectType.setInitMethod($initFunction);
            // Sized for the two slots, 0 and 1, that the populate method fills.
            BMethodType[] functions = new BMethodType[2];
            $populateCSVStream$attachedFunctions0(functions);
            objectType.setMethods(functions);
            // Until this hook runs loadAnnotations, the type is complete but still not marked
            // initialized.
            TypeInitializer.loadTypeAnnotations(CSVStream::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("readableTextRecordChannel", new BField(ReadableTextRecordChannel.get(), "readableTextRecordChannel", 274877907968L));
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
    }

    /**
     * next returns the union from NextRecord1ErrorNullUnion and close returns the union from
     * IoErrorOrNullType, and neither takes arguments.
     */
    public static void $populateCSVStream$attachedFunctions0(BMethodType[] functions) {
        functions[0] = new BMethodType("next", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, NextRecord1ErrorNullUnion.get(), 536870944L, ""), 536870925L);
        functions[1] = new BMethodType("close", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }

}

/*
 * Builds, once, the runtime object type for a CSV iterator object whose only field is a closed
 * flag. Its next and close methods take no arguments. Unlike the stream types, it registers only a
 * generated $init$ with no parameters and no declared init. get fills in the shared objectType
 * under the runtime's global type lock, and loadAnnotations then marks it initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.NextRecordOrErrorType;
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

public class CsvIterator {

    private CsvIterator() {}

    /**
     * Set by loadAnnotations alone, after get has attached the field and methods.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets a nested get on the thread that is building the type return the unfinished instance.
     */
    private static volatile boolean initializing = false;
    public static final BObjectType objectType = new BObjectType("CsvIterator", IoModule.module, 268435457L);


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
            // Repeated under the lock, since another thread may have finished the build while this
            // one waited.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            objectType.setFields(fields);
            // The $init$ signature has an empty parameter list and a different flag value from the
            // stream types, and no separate init method is set.
            objectType.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] {}, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
            // Two slots, matching indexes 0 and 1 written by the populate method.
            BMethodType[] functions = new BMethodType[2];
            $populateCsvIterator$attachedFunctions0(functions);
            objectType.setMethods(functions);
            // The type counts as initialized only once this hook has run loadAnnotations.
            TypeInitializer.loadTypeAnnotations(CsvIterator::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        // The closed flag is the only field registered.
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
    }

    /**
     * next returns the union from NextRecordOrErrorType, which differs from the unions the stream
     * types' next methods return, while close returns the union from IoErrorOrNullType.
     */
    public static void $populateCsvIterator$attachedFunctions0(BMethodType[] functions) {
        functions[0] = new BMethodType("next", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, NextRecordOrErrorType.get(), 536870944L, ""), 536870925L);
        functions[1] = new BMethodType("close", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }

}

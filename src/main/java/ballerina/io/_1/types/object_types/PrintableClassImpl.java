/*
 * Builds, once, the runtime object type for an object that wraps a single Printable value. It
 * declares one field, printable, an init that takes that value, and one method, toString, which
 * returns a string. get fills in the shared objectType under the runtime's global type lock and
 * returns it. loadAnnotations then sets initialized, which lets later callers skip the lock.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Printable;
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

public class PrintableClassImpl {

    private PrintableClassImpl() {}

    /**
     * Written only by loadAnnotations, after the field, init and toString have been attached.
     */
    private static volatile boolean initialized = false;
    /**
     * True during the build, which lets a nested call on the building thread return the same
     * unfinished instance.
     */
    private static volatile boolean initializing = false;
    /**
     * The flag value passed here differs from the one the stream types use.
     */
    public static final BObjectType objectType = new BObjectType("PrintableClassImpl", IoModule.module, 268435456L);


    /**
     * Runs after get has set the field and methods, and marks the type ready for lock-free reads.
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
            // Another thread may have finished the whole build while this one waited for the lock.
            if (initialized) {
                return objectType;
            }
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            objectType.setFields(fields);
            // $init$ and init both take the single parameter printable, whose type comes from
            // Printable.get().
            final BMethodType $generatedInitFunction = new BMethodType("$init$", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("printable", false, null, Printable.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L
            );
            objectType.setGeneratedInitMethod($generatedInitFunction);
            final BMethodType $initFunction = new BMethodType("init", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("printable", false, null, Printable.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L);
            objectType.setInitMethod($initFunction);
            // Sized 1 to match the single slot, index 0, that the populate method writes.
            BMethodType[] functions = new BMethodType[1];
            $populatePrintableClassImpl$attachedFunctions0(functions);
            objectType.setMethods(functions);
            // The type is marked initialized only when this hook runs loadAnnotations.
            TypeInitializer.loadTypeAnnotations(PrintableClassImpl::loadAnnotations);
            return objectType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        // The flag value given to this field differs from the one used for the stream types'
        // fields.
        fields.put("printable", new BField(Printable.get(), "printable", 274877906944L));
    }

    /**
     * toString takes no arguments and returns a plain string type rather than a union.
     */
    public static void $populatePrintableClassImpl$attachedFunctions0(BMethodType[] functions) {
        functions[0] = new BMethodType("toString", IoModule.module, objectType, new BFunctionType(IoModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870925L);
    }

}

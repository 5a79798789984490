/*
 * Builds, on first request, the runtime object type for a CSV-writing channel. The type has one
 * field, a constructor that takes a WritableCharacterChannel and an optional separator, and write
 * and close methods that return IoErrorOrNullType. get() fills the single shared objectType in
 * place while holding TypeInitializer's global lock, then hands annotation loading to
 * TypeInitializer. The type counts as initialized only once loadAnnotations has run, and every
 * caller receives the same object.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.DcFieldUnionType;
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

public class WritableCSVChannel {

    /**
     * Set only by loadAnnotations, so get() keeps taking the locked path until annotations have
     * been processed.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of building until loadAnnotations runs, which lets a nested get() on the
     * building thread return early instead of rebuilding.
     */
    private static volatile boolean initializing = false;

    /**
     * Created eagerly and never replaced, so a reference handed out mid-build later sees the
     * fields and methods that get() adds to it.
     */
    public static final BObjectType objectType = new BObjectType("WritableCSVChannel", IoModule.module, 268435457L);

    private WritableCSVChannel() {
    }

    /**
     * Process and load annotations for the type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, WritableCSVChannel.objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Insert object type definitions and annotations
     *
     */
    public static BObjectType get() {
        if (initialized) {
            return WritableCSVChannel.objectType;
        }
        // A re-entrant call on the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return WritableCSVChannel.objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished building while
            // this one waited.
            if (!initialized) {
                initializing = true;
                BObjectType returnType = WritableCSVChannel.objectType;
                LinkedHashMap fields = new LinkedHashMap();
                
                addFields(fields);
                returnType.setFields(fields);
                
                // $init$ and init take the same parameters. The true flag on fs, together with its
                // named default function, lets callers pass only the character channel.
                // WritableCharacterChannel.get() runs while the global lock is held, so that
                // nested build needs the same thread to be able to take the lock again.
                returnType.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, WritableCSVChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("characterChannel", false, null, WritableCharacterChannel.get()), new Parameter("fs", true, "$WritableCSVChannel_WritableCSVChannel_init_fs", Separator.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                returnType.setInitMethod(new BMethodType("init", IoModule.module, WritableCSVChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("characterChannel", false, null, WritableCharacterChannel.get()), new Parameter("fs", true, "$WritableCSVChannel_WritableCSVChannel_init_fs", Separator.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // The array length must equal the number of slots filled by the populate method;
                // adding a method without resizing throws ArrayIndexOutOfBoundsException.
                BMethodType[] methods = new BMethodType[2];
                $populateWritableCSVChannel$attachedFunctions0(methods);
               
                returnType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(WritableCSVChannel::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return WritableCSVChannel.objectType;
    }
    
    private static void addFields(LinkedHashMap fields) {
        fields.put("dc", new BField(DcFieldUnionType.get(), "dc", 274877907968L));
    }
    
    public static void $populateWritableCSVChannel$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("write", IoModule.module, WritableCSVChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("csvRecord", false, null, StringArrayType.type) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[1] = new BMethodType("close", IoModule.module, WritableCSVChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] {  }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }
}

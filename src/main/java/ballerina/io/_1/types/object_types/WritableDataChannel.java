/*
 * Builds, on first request, the runtime object type for a channel layered over a
 * WritableByteChannel. The type has no fields and a constructor that takes the byte channel and an
 * optional byte order. It has nine methods: seven take a single int, float or boolean value,
 * writeString takes a string and an encoding, and close takes nothing; all nine return
 * IoErrorOrNullType. get() completes the shared objectType in place under TypeInitializer's global
 * lock, and loadAnnotations then marks it ready for the unlocked fast path.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ByteOrder;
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

public class WritableDataChannel {

    /**
     * Becomes true only inside loadAnnotations, never inside get() itself.
     */
    private static volatile boolean initialized = false;

    /**
     * Paired with the lock-holder check in get() so that only the building thread takes the early
     * return with a half-built type.
     */
    private static volatile boolean initializing = false;

    /**
     * One instance for the life of the class; get() only mutates it, so callers that cached it
     * stay valid.
     */
    public static final BObjectType objectType = new BObjectType("WritableDataChannel", IoModule.module, 268435457L);

    private WritableDataChannel() {
    }

    /**
     * Process and load annotations for the type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, WritableDataChannel.objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Insert object type definitions and annotations
     *
     */
    public static BObjectType get() {
        // Read without the lock; volatile makes a true written by loadAnnotations on another
        // thread visible here.
        if (initialized) {
            return WritableDataChannel.objectType;
        }
        // A re-entrant call on the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return WritableDataChannel.objectType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType returnType = WritableDataChannel.objectType;
                LinkedHashMap fields = new LinkedHashMap();
                
                // The map stays empty because this type declares no fields, but setFields still
                // receives a map rather than being skipped.
                returnType.setFields(fields);
                
                // bOrder is defaultable through the named function, so a caller may supply only
                // the byte channel; byteChannel has no default.
                returnType.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, WritableByteChannel.get()), new Parameter("bOrder", true, "$WritableDataChannel_WritableDataChannel_init_bOrder", ByteOrder.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                returnType.setInitMethod(new BMethodType("init", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, WritableByteChannel.get()), new Parameter("bOrder", true, "$WritableDataChannel_WritableDataChannel_init_bOrder", ByteOrder.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Nine slots: indices 0 to 7 for the value writers and 8 for close, as assigned in
                // the populate method.
                BMethodType[] methods = new BMethodType[9];
                $populateWritableDataChannel$attachedFunctions0(methods);
               
                returnType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(WritableDataChannel::loadAnnotations);
            }
        } finally {
            // Released in finally so that an exception while building, for example in the nested
            // WritableByteChannel.get(), does not leave other threads blocked on the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return WritableDataChannel.objectType;
    }
    
    
    /**
     * Public, but it assumes objectType already exists and that methods has at least nine slots.
     */
    public static void $populateWritableDataChannel$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType("writeInt16", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_INT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[1] = new BMethodType("writeInt32", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_INT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        // writeInt16, writeInt32, writeInt64 and writeVarInt all take the same int type; the width
        // appears only in the method name, not in the signature.
        methods[2] = new BMethodType("writeInt64", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_INT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[3] = new BMethodType("writeFloat32", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_FLOAT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[4] = new BMethodType("writeFloat64", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_FLOAT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[5] = new BMethodType("writeBool", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_BOOLEAN) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        // writeString is the only writer with two parameters, and its encoding argument is
        // required.
        methods[6] = new BMethodType("writeString", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_STRING), new Parameter("encoding", false, null, PredefinedTypes.TYPE_STRING) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[7] = new BMethodType("writeVarInt", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("value", false, null, PredefinedTypes.TYPE_INT) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[8] = new BMethodType("close", IoModule.module, WritableDataChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] {  }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }
}

/*
 * Lazily builds the single runtime object-type descriptor for ReadableDataChannel in the io
 * module. get() takes the runtime's global type-initializing lock and fills the shared type in
 * place: an empty field map, then $init$ and init descriptors taking byteChannel and bOrder, then
 * nine attached method descriptors written by populateAttachedFunctions. Finally it registers
 * loadAnnotations, and only that callback marks the type initialized. The array that get()
 * allocates and the indices used in populateAttachedFunctions must stay in step.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.ByteOrder;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io.constants.union_types.FloatOrError;
import ballerina.io.constants.union_types.BooleanOrError;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReadableDataChannel {

    private ReadableDataChannel() {}

    /**
     * Set to true only in loadAnnotations, after annotations are applied. Because it is volatile,
     * the unlocked fast path in get() sees a write made under the lock by another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of the build until loadAnnotations runs. Combined with the
     * lock-ownership test, it lets a nested get() on the building thread return the half-built
     * type.
     */
    private static volatile boolean initializing = false;

    /**
     * Created when the class loads, with no fields or methods. get() fills it in place, so every
     * caller shares this one instance whether or not it has been populated yet.
     */
    public static final BObjectType type = new BObjectType("ReadableDataChannel", IoModule.module,
            268435457L);

    /**
     * Processes annotations before either flag changes, so a thread that reads initialized as true
     * also sees the annotations applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Double-checked lazy build: the unlocked test returns a finished type, and the test under the
     * lock ensures only one thread builds it. Since initialized turns true only in
     * loadAnnotations, a caller arriving before that callback has run takes the lock and checks
     * again.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // re-entrant call while this thread is still building the type
            return type;
        }
        // Without the early return above, a nested call on the building thread would get here with
        // initialized still false and start a second build inside the first.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;

                // The descriptor declares no fields, only methods.
                type.setFields(new LinkedHashMap<>());

                // Both init descriptors take the same two parameters: byteChannel passes false and
                // no symbol, while bOrder passes true and a named symbol. Only the final flag
                // differs between $init$ and init. Resolving ReadableByteChannel.get() and
                // ByteOrder.get() here may build those types while this thread holds the lock.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("byteChannel", false, null, ReadableByteChannel.get()),
                                new Parameter("bOrder", true,
                                        "$ReadableDataChannel_ReadableDataChannel_init_bOrder",
                                        ByteOrder.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));

                type.setInitMethod(new BMethodType("init", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("byteChannel", false, null, ReadableByteChannel.get()),
                                new Parameter("bOrder", true,
                                        "$ReadableDataChannel_ReadableDataChannel_init_bOrder",
                                        ByteOrder.get())},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));

                // Nine slots, one for each index 0 through 8 that populateAttachedFunctions
                // writes. A shorter array would throw ArrayIndexOutOfBoundsException, and a longer
                // one would hand null entries to setMethods.
                BMethodType[] types = new BMethodType[9];
                populateAttachedFunctions(types);
                type.setMethods(types);

                // Registered last, so annotations are applied to a type whose fields and methods
                // are already set.
                TypeInitializer.loadTypeAnnotations(ReadableDataChannel::loadAnnotations);
            }
        } finally {
            // Unlocking in finally keeps an exception during the build from leaving the global
            // lock held. In that case initializing stays true and initialized stays false.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Writes method descriptors declared on the shared type field directly, not through get().
     * readString is the only method with parameters: an int nBytes and a string encoding. The
     * caller must supply at least nine slots.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {

        types[0] = new BMethodType("readInt16", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, ByteWriteResult.get(), 536870944L, ""), 536870925L);

        types[1] = new BMethodType("readInt32", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, ByteWriteResult.get(), 536870944L, ""), 536870925L);

        types[2] = new BMethodType("readInt64", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, ByteWriteResult.get(), 536870944L, ""), 536870925L);

        types[3] = new BMethodType("readFloat32", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, FloatOrError.get(), 536870944L, ""), 536870925L);

        types[4] = new BMethodType("readFloat64", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, FloatOrError.get(), 536870944L, ""), 536870925L);

        types[5] = new BMethodType("readBool", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, BooleanOrError.get(), 536870944L, ""), 536870925L);

        types[6] = new BMethodType("readString", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {
                        new Parameter("nBytes", false, null, PredefinedTypes.TYPE_INT),
                        new Parameter("encoding", false, null, PredefinedTypes.TYPE_STRING)},
                        null, ReadStringResult.get(), 536870944L, ""), 536870925L);

        types[7] = new BMethodType("readVarInt", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, ByteWriteResult.get(), 536870944L, ""), 536870925L);

        // close fills index 8, the last slot, and returns IoErrorOrNullType.
        types[8] = new BMethodType("close", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);

    }

}

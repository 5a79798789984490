/*
 * Lazily builds the shared runtime object-type descriptor for ReadableTextRecordChannel. Under the
 * global type-initializing lock, get() fills an ordered field map through addFields and sets
 * $init$ and init descriptors that take a ReadableCharacterChannel and the strings fs, rs and fmt.
 * It then stores three method descriptors from populateAttachedFunctions: hasNext returning
 * boolean, getNext returning ArrayOrErrorUnionType, and close. Last, it registers loadAnnotations,
 * which is the only place the type is marked initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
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

public class ReadableTextRecordChannel {

    private ReadableTextRecordChannel() {}

    /**
     * Becomes true only inside loadAnnotations. It is volatile so the unlocked check in get() sees
     * it across threads.
     */
    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress, so a nested get() on the lock-holding thread returns early
     * instead of rebuilding.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("ReadableTextRecordChannel", IoModule.module,
            268435457L);

    /**
     * Processes annotations first and only then sets the flags, so initialized being true implies
     * the annotations are in place.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns at once when built. Otherwise it locks and checks again, so only one thread runs the
     * build. Until loadAnnotations runs, later callers keep taking the lock.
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

                // LinkedHashMap keeps the order in which addFields inserts: charChannel, rs, fs.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // fs, rs and fmt each pass true and a named symbol, while charChannel passes false
                // and null. The parameter order here is charChannel, fs, rs, fmt, which is not the
                // order of the fields.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("charChannel", false, null, ReadableCharacterChannel.get()),
                                new Parameter("fs", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs",
                                        PredefinedTypes.TYPE_STRING),
                                new Parameter("rs", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs",
                                        PredefinedTypes.TYPE_STRING),
                                new Parameter("fmt", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt",
                                        PredefinedTypes.TYPE_STRING)},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));

                type.setInitMethod(new BMethodType("init", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("charChannel", false, null, ReadableCharacterChannel.get()),
                                new Parameter("fs", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs",
                                        PredefinedTypes.TYPE_STRING),
                                new Parameter("rs", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs",
                                        PredefinedTypes.TYPE_STRING),
                                new Parameter("fmt", true,
                                        "$ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt",
                                        PredefinedTypes.TYPE_STRING)},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));

                // Three slots, matching indices 0 to 2 in populateAttachedFunctions. Any mismatch
                // either throws or leaves null entries.
                BMethodType[] types = new BMethodType[3];
                populateAttachedFunctions(types);
                type.setMethods(types);

                // Registered after fields and methods are set. initialized stays false until this
                // callback runs.
                TypeInitializer.loadTypeAnnotations(ReadableTextRecordChannel::loadAnnotations);
            }
        } finally {
            // Releases the lock even if building throws. In that case initialized stays false, and
            // a later call attempts the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Declares three fields that share one flag value. fmt reaches init but has no field here.
     * Calling ReadableCharacterChannel.get() may build that type while this thread already holds
     * the lock.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("charChannel", new BField(ReadableCharacterChannel.get(), "charChannel", 
                274877907968L));
        fields.put("rs", new BField(PredefinedTypes.TYPE_STRING, "rs", 
                274877907968L));
        fields.put("fs", new BField(PredefinedTypes.TYPE_STRING, "fs", 
                274877907968L));

    }

    /**
     * Fills slots 0 to 2 with methods that take no parameters and are declared on the shared type.
     * The caller must pass at least three slots.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {

        types[0] = new BMethodType("hasNext", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870925L);

        types[1] = new BMethodType("getNext", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, ArrayOrErrorUnionType.get(), 536870944L, ""), 536870925L);

        types[2] = new BMethodType("close", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);

    }

}

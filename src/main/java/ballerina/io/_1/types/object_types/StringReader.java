/*
 * Lazily builds the shared runtime object-type descriptor for StringReader. get() takes the global
 * type-initializing lock, stores a single charChannel field, and sets $init$ and init descriptors
 * that take a required content string and an encoding string. It then fills four method
 * descriptors (readJson, readXml, readChar and close) and registers loadAnnotations, whose run is
 * what marks the type initialized.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.JsonErrorUnion;
import ballerina.io.constants.union_types.CharacterChannelNullUnion;
import ballerina.io.constants.union_types.XmlOrError;
import ballerina.io.constants.union_types.CharOrError;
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

public class StringReader {

    private StringReader() {}

    /**
     * Set true only in loadAnnotations. It is volatile so the lock-free check in get() sees it.
     */
    private static volatile boolean initialized = false;
    /**
     * True while the build runs, so a nested get() on the lock-holding thread gets the partial
     * type.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("StringReader", IoModule.module,
            268435457L);

    /**
     * Flags change only after annotation processing, so observing initialized as true implies the
     * annotations are applied.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Double-checked lazy build: a fast unlocked return once initialized, otherwise lock and test
     * again so that one thread builds.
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

                // The map ends up with one entry, because content and encoding from init are not
                // declared as fields.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // content passes false and no symbol. encoding passes true and a named symbol. The
                // two init descriptors differ only in their final flag.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("content", false, null, PredefinedTypes.TYPE_STRING),
                                new Parameter("encoding", true, "$StringReader_StringReader_init_encoding",
                                        PredefinedTypes.TYPE_STRING)},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));

                type.setInitMethod(new BMethodType("init", IoModule.module, type,
                        new BFunctionType(IoModule.module, new Parameter[] {
                                new Parameter("content", false, null, PredefinedTypes.TYPE_STRING),
                                new Parameter("encoding", true, "$StringReader_StringReader_init_encoding",
                                        PredefinedTypes.TYPE_STRING)},
                                null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));

                // Four slots for indices 0 to 3 in populateAttachedFunctions. The sizes must
                // match.
                BMethodType[] types = new BMethodType[4];
                populateAttachedFunctions(types);
                type.setMethods(types);

                // initialized stays false until this registered callback runs.
                TypeInitializer.loadTypeAnnotations(StringReader::loadAnnotations);
            }
        } finally {
            // The finally block frees the global lock even when building throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * charChannel is typed by CharacterChannelNullUnion rather than by a channel type alone.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("charChannel", new BField(CharacterChannelNullUnion.get(), "charChannel", 
                274877907968L));

    }

    /**
     * readChar is the only method with a parameter, an int nCharacters. The others take none. The
     * caller must provide at least four slots.
     */
    public static void populateAttachedFunctions(BMethodType[] types) {

        types[0] = new BMethodType("readJson", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, JsonErrorUnion.get(), 536870944L, ""), 536870925L);

        types[1] = new BMethodType("readXml", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, XmlOrError.get(), 536870944L, ""), 536870925L);

        types[2] = new BMethodType("readChar", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {
                        new Parameter("nCharacters", false, null, PredefinedTypes.TYPE_INT)},
                        null, CharOrError.get(), 536870944L, ""), 536870925L);

        types[3] = new BMethodType("close", IoModule.module, type,
                new BFunctionType(IoModule.module, new Parameter[] {},
                        null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);

    }

}

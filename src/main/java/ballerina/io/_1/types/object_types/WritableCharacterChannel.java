/*
 * Builds, on first request, the runtime object type for a character-writing channel. The type has
 * fields for a WritableByteChannel and a charset string, a two-argument constructor, and six
 * methods: write, writeLine, writeJson, writeXml, writeProperties and close. get() fills the
 * shared objectType in place under TypeInitializer's global lock, and the type counts as
 * initialized only after loadAnnotations has processed the annotation data. Building this type
 * triggers WritableByteChannel.get(), so that type is prepared first on the same thread;
 * WritableCSVChannel reaches this class the same way.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ByteWriteResult;
import ballerina.io.constants.union_types.XmlContent;
import ballerina.io.constants.union_types.XmlDoctypeOrNullType;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BXmlType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WritableCharacterChannel {

    /**
     * Volatile so the unlocked check at the top of get() sees the value that loadAnnotations wrote
     * on another thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Marks that a build is in progress; on its own it does not mean the current thread is the
     * builder, which is why get() also checks who holds the lock.
     */
    private static volatile boolean initializing = false;

    public static final BObjectType objectType = new BObjectType("WritableCharacterChannel", IoModule.module, 268435457L);

    private WritableCharacterChannel() {
    }

    /**
     * Process and load annotations for the type.
     */
    public static void loadAnnotations() {
        // Called through TypeInitializer.loadTypeAnnotations. Clearing initializing here, as well
        // as setting initialized, ends the re-entrant shortcut in get().
        AnnotationUtils.processAnnotations($annotation_data.annotationData, WritableCharacterChannel.objectType);
        initialized = true;
        initializing = false;
    }

    /**
     * Insert object type definitions and annotations
     *
     */
    public static BObjectType get() {
        if (initialized) {
            return WritableCharacterChannel.objectType;
        }
        // A re-entrant call on the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return WritableCharacterChannel.objectType;
        }
        // Other threads block here until the builder releases the lock, then skip the body if
        // initialized has been set by then.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType returnType = WritableCharacterChannel.objectType;
                LinkedHashMap fields = new LinkedHashMap();
                
                addFields(fields);
                returnType.setFields(fields);
                
                // Both constructor signatures require the byte channel and the charset. Neither
                // parameter is defaultable, unlike the separator in WritableCSVChannel.
                returnType.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("bChannel", false, null, WritableByteChannel.get()), new Parameter("charset", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                returnType.setInitMethod(new BMethodType("init", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("bChannel", false, null, WritableByteChannel.get()), new Parameter("charset", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Six slots, one for each assignment in the populate method; growing the method
                // list means growing this array too.
                BMethodType[] methods = new BMethodType[6];
                $populateWritableCharacterChannel$attachedFunctions0(methods);
               
                returnType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(WritableCharacterChannel::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return WritableCharacterChannel.objectType;
    }
    
    /**
     * Fields keep the LinkedHashMap insertion order, bChannel first and then charset. The
     * WritableByteChannel.get() call here may build that type on this thread while the lock is
     * held.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("bChannel", new BField(WritableByteChannel.get(), "bChannel", 274877907968L));
        fields.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset", 274877907968L));
    }
    
    public static void $populateWritableCharacterChannel$attachedFunctions0(BMethodType[] methods) {
        // write is the only method here that returns ByteWriteResult; the other five return
        // IoErrorOrNullType. startOffset is a required int, with no default.
        methods[0] = new BMethodType("write", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("content", false, null, PredefinedTypes.TYPE_STRING), new Parameter("startOffset", false, null, PredefinedTypes.TYPE_INT) }, null, ByteWriteResult.get(), 536870944L, ""), 536870925L);
        methods[1] = new BMethodType("writeLine", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("content", false, null, PredefinedTypes.TYPE_STRING) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[2] = new BMethodType("writeJson", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("content", false, null, PredefinedTypes.TYPE_JSON) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        // content is an XML value whose item type comes from XmlContent. xmlDoctype is defaultable
        // through the named function, so callers may omit it.
        methods[3] = new BMethodType("writeXml", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("content", false, null, new BXmlType(XmlContent.get(), false)), new Parameter("xmlDoctype", true, "$WritableCharacterChannel_WritableCharacterChannel_writeXml_xmlDoctype", XmlDoctypeOrNullType.get()) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        // properties must be a map whose values are strings, and the comment string is required
        // rather than defaulted.
        methods[4] = new BMethodType("writeProperties", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("properties", false, null, new BMapType(PredefinedTypes.TYPE_STRING, false)), new Parameter("comment", false, null, PredefinedTypes.TYPE_STRING) }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        methods[5] = new BMethodType("close", IoModule.module, WritableCharacterChannel.objectType, new BFunctionType(IoModule.module, new Parameter[] {  }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }
}

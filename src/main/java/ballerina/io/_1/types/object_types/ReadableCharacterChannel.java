/*
 * Lazily builds and caches the runtime object type for ReadableCharacterChannel, an object holding
 * a ReadableByteChannel and a charset string. Under TypeInitializer's global lock, get() adds the
 * two fields, constructor signatures taking the same two values and nine method signatures, ending
 * with close. It then hands loadAnnotations to TypeInitializer, which applies annotation data and
 * marks the type initialized. Both the fields and the constructors call ReadableByteChannel.get(),
 * so that type is resolved during this build.
 */
package ballerina.io._1.types.object_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.ReadStringResult;
import ballerina.io.constants.union_types.ArrayOrErrorUnionType;
import ballerina.io.constants.union_types.JsonErrorUnion;
import ballerina.io.constants.union_types.StringStreamErrorUnion;
import ballerina.io.constants.union_types.ReadXmlResult;
import ballerina.io.constants.union_types.StringMapOrErrorUnion;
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

public class ReadableCharacterChannel
{
    /**
     * Set only once loadAnnotations has run; before that, callers take the locked path.
     */
    private static volatile boolean initialized = false;
    /**
     * Raised at the start of building, so a nested get() from the thread holding the lock returns
     * this instance instead of rebuilding it.
     */
    private static volatile boolean initializing = false;
    public static final BObjectType type = new BObjectType("ReadableCharacterChannel", IoModule.module, 268435457L);

    private ReadableCharacterChannel() {}

    public static void loadAnnotations()
    {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        if (initialized)
        {
            return type;
        }
        // Re-entrant call from this thread while the type is still being built
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread())
        {
            return type;
        }
        // The lock wraps the whole build and is released in finally, even if a nested get()
        // throws.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Second check after acquiring the lock, so a thread that waited does not rebuild a
            // finished type.
            if (!initialized)
            {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Both parameters are required: byteChannel typed as ReadableByteChannel and
                // charset as string. init repeats the same list with a different flag.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, ReadableByteChannel.get()), new Parameter("charset", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, ReadableByteChannel.get()), new Parameter("charset", false, null, PredefinedTypes.TYPE_STRING) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Nine slots for indexes 0 to 8 of the populate method; keep the two in step.
                BMethodType[] methods = new BMethodType[9];
                $populateReadableCharacterChannel$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ReadableCharacterChannel::loadAnnotations);
            }
        }
        finally
        {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap m)
    {
        // Looking up ReadableByteChannel's type here runs its build, if not already done, while
        // this thread already holds the global lock.
        m.put("byteChannel", new BField(ReadableByteChannel.get(), "byteChannel", 274877907968L));
        m.put("charset", new BField(PredefinedTypes.TYPE_STRING, "charset", 274877907968L));
    }

    public static void $populateReadableCharacterChannel$attachedFunctions0(BMethodType[] m)
    {
        m[0] = new BMethodType("read", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("numberOfChars", false, null, PredefinedTypes.TYPE_INT) }, null, ReadStringResult.get(), 536870944L, ""), 536870925L);
        // read and readString share ReadStringResult as their return type; readString takes no
        // arguments, while read takes numberOfChars.
        m[1] = new BMethodType("readString", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ReadStringResult.get(), 536870944L, ""), 536870925L);
        m[2] = new BMethodType("readAllLines", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ArrayOrErrorUnionType.get(), 536870944L, ""), 536870925L);
        m[3] = new BMethodType("readJson", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, JsonErrorUnion.get(), 536870944L, ""), 536870925L);
        m[4] = new BMethodType("readXml", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ReadXmlResult.get(), 536870944L, ""), 536870925L);
        // readProperty takes a required key and a defaultable defaultValue, and returns the same
        // ReadStringResult union.
        m[5] = new BMethodType("readProperty", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("key", false, null, PredefinedTypes.TYPE_STRING), new Parameter("defaultValue", true, "$ReadableCharacterChannel_ReadableCharacterChannel_readProperty_defaultValue", PredefinedTypes.TYPE_STRING) }, null, ReadStringResult.get(), 536870944L, ""), 536870925L);
        m[6] = new BMethodType("lineStream", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, StringStreamErrorUnion.get(), 536870944L, ""), 536870925L);
        m[7] = new BMethodType("readAllProperties", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, StringMapOrErrorUnion.get(), 536870944L, ""), 536870925L);
        // close sits last, at index 8, and returns the union shared with the other channel types'
        // close.
        m[8] = new BMethodType("close", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
    }
}

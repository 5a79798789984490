/*
 * Lazily builds and caches the runtime object type for ReadableCSVChannel, whose constructor takes
 * a ReadableCharacterChannel. get() fills the shared BObjectType under TypeInitializer's global
 * lock with one field, constructor signatures and seven method signatures. The constructor takes a
 * character channel plus an optional separator and header count. Because it calls
 * ReadableCharacterChannel.get() while building, that type is resolved as part of this build. The
 * volatile flags and loadAnnotations complete initialization in the same way as for the other
 * channel types.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.constants.type_ref_types.Separator;
import ballerina.io.constants.union_types.IoErrorOrNullType;
import ballerina.io.constants.union_types.TextRecordChannelNullUnion;
import ballerina.io.constants.union_types.ArrayErrorNullUnion;
import ballerina.io.constants.union_types.ArrayStreamErrorUnion;
import ballerina.io.constants.union_types.TableOrErrorUnion;
import ballerina.io._1.identifiers.global_vars.$annotation_data;
import ballerina.io._1.types.record_types.$anonType$structType$getTable$_0;
import ballerina.io._1.types.record_types.ToTableStructRecordType;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ReadableCSVChannel
{
    /**
     * Flipped only in loadAnnotations, after annotation data is applied.
     */
    private static volatile boolean initialized = false;
    /**
     * Lets the building thread's nested get() return the partly built instance without re-entering
     * the build.
     */
    private static volatile boolean initializing = false;
    /**
     * A single final instance shared by all callers; get() only adds members to it.
     */
    public static final BObjectType type = new BObjectType("ReadableCSVChannel", IoModule.module, 268435457L);

    private ReadableCSVChannel() {}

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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try
        {
            // Double check: another thread may have completed the build while this one waited for
            // the lock.
            if (!initialized)
            {
                initializing = true;
                // An insertion-ordered map, so field order follows addFields.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // byteChannel is required. fs and nHeaders are marked defaultable and carry the
                // names of their default-value functions, so callers may omit them. The
                // ReadableCharacterChannel.get() call here can trigger the build of that type.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, ReadableCharacterChannel.get()), new Parameter("fs", true, "$ReadableCSVChannel_ReadableCSVChannel_init_fs", Separator.get()), new Parameter("nHeaders", true, "$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders", PredefinedTypes.TYPE_INT) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("byteChannel", false, null, ReadableCharacterChannel.get()), new Parameter("fs", true, "$ReadableCSVChannel_ReadableCSVChannel_init_fs", Separator.get()), new Parameter("nHeaders", true, "$ReadableCSVChannel_ReadableCSVChannel_init_nHeaders", PredefinedTypes.TYPE_INT) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // Seven slots for indexes 0 to 6; the count and the populate method must change
                // together.
                BMethodType[] methods = new BMethodType[7];
                $populateReadableCSVChannel$attachedFunctions0(methods);
                type.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ReadableCSVChannel::loadAnnotations);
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
        // The only field; its type comes from TextRecordChannelNullUnion.get(), so that union is
        // resolved while this type is built.
        m.put("dc", new BField(TextRecordChannelNullUnion.get(), "dc", 274877907968L));
    }

    public static void $populateReadableCSVChannel$attachedFunctions0(BMethodType[] m)
    {
        m[0] = new BMethodType("skipHeaders", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("nHeaders", false, null, PredefinedTypes.TYPE_INT) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870925L);
        m[1] = new BMethodType("hasNext", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, ""), 536870925L);
        m[2] = new BMethodType("getNext", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ArrayErrorNullUnion.get(), 536870944L, ""), 536870925L);
        m[3] = new BMethodType("csvStream", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, ArrayStreamErrorUnion.get(), 536870944L, ""), 536870925L);
        m[4] = new BMethodType("close", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, IoErrorOrNullType.get(), 536870944L, ""), 536870925L);
        // structType is a typedesc of an anonymous record type, and fieldNames is defaultable.
        // getTable carries a different method flag value from its siblings.
        m[5] = new BMethodType("getTable", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("structType", false, null, new BTypedescType($anonType$structType$getTable$_0.get())), new Parameter("fieldNames", true, "$ReadableCSVChannel_ReadableCSVChannel_getTable_fieldNames", StringArrayType.type) }, null, TableOrErrorUnion.get(), 536870944L, ""), 536870941L);
        // Unlike getTable, both toTable parameters are required: a typedesc of
        // ToTableStructRecordType and the key field names as a string array.
        m[6] = new BMethodType("toTable", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("structType", false, null, new BTypedescType(ToTableStructRecordType.get())), new Parameter("keyFieldNames", false, null, StringArrayType.type) }, null, TableOrErrorUnion.get(), 536870944L, ""), 536870925L);
    }
}

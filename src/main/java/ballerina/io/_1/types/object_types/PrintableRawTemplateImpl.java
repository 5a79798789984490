/*
 * Lazily builds and caches the runtime object type for PrintableRawTemplateImpl. One BObjectType
 * instance exists from class load, and get() fills in its fields, constructor signatures, single
 * method and type id under TypeInitializer's global lock. get() then passes loadAnnotations to
 * TypeInitializer, and that callback applies annotation data and marks the type initialized. Two
 * volatile flags are shared by get() and loadAnnotations, so a nested get() on the building thread
 * can take the partly built instance.
 */
package ballerina.io._1.types.object_types;

import ballerina.io._1.constants.array_types.PrintableRefArrayTypeAlt;
import ballerina.io._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.io._1.constants.array_types.StringArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.modules.ObjectModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class PrintableRawTemplateImpl
{
    /**
     * Set only by loadAnnotations, so get() keeps taking the locked path until annotations are
     * applied, even after fields and methods are in place.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of building until loadAnnotations runs. Together with the lock-holder
     * check, it lets the building thread's nested get() return early instead of starting the build
     * again.
     */
    private static volatile boolean initializing = false;
    /**
     * Created eagerly and final, so every caller gets this same instance; get() mutates it in
     * place and never replaces it.
     */
    public static final BObjectType type = new BObjectType("PrintableRawTemplateImpl", IoModule.module, 268435456L);

    private PrintableRawTemplateImpl() {}

    public static void loadAnnotations()
    {
        // Annotations are applied before the volatile flags are written, so a thread that reads
        // initialized as true also sees the annotated type.
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get()
    {
        // Fast path, with no locking once annotations have been loaded.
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
            // Re-checked under the lock because another thread may have finished the build while
            // this one waited.
            if (!initialized)
            {
                initializing = true;
                // LinkedHashMap keeps insertion order, so fields appear in the order addFields
                // puts them.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                // Both constructor entries take the same single printableRawTemplate argument and
                // return nil; they differ only in their flag values.
                type.setGeneratedInitMethod(new BMethodType("$init$", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("printableRawTemplate", false, null, ballerina.io._1.constants.type_ref_types.PrintableRawTemplate.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                type.setInitMethod(new BMethodType("init", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { new Parameter("printableRawTemplate", false, null, ballerina.io._1.constants.type_ref_types.PrintableRawTemplate.get()) }, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                // The length must match the slots the populate method fills, here one for
                // toString. A smaller array throws ArrayIndexOutOfBoundsException, and a larger
                // one leaves null entries.
                BMethodType[] methods = new BMethodType[1];
                $populatePrintableRawTemplateImpl$attachedFunctions0(methods);
                type.setMethods(methods);
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Records RawTemplate from ObjectModule in the type's id set.
                typeIdSet.add(ObjectModule.module, "RawTemplate", true);
                type.setTypeIdSet(typeIdSet);
                // Annotation loading is handed to TypeInitializer; the flags change only when that
                // callback runs.
                TypeInitializer.loadTypeAnnotations(PrintableRawTemplateImpl::loadAnnotations);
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
        m.put("insertions", new BField(PrintableRefArrayTypeAlt.type, "insertions", 274877906945L));
        // strings is typed as the intersection of a string array and readonly, with
        // ReadonlyStringArrayType given as the effective type.
        m.put("strings", new BField(new BIntersectionType("", ObjectModule.module, new Type[] { StringArrayType.type, PredefinedTypes.TYPE_READONLY }, ReadonlyStringArrayType.type, 6, true), "strings", 274877906945L));
    }

    public static void $populatePrintableRawTemplateImpl$attachedFunctions0(BMethodType[] m)
    {
        m[0] = new BMethodType("toString", IoModule.module, type, new BFunctionType(IoModule.module, new Parameter[] { }, null, PredefinedTypes.TYPE_STRING, 536870944L, ""), 536870925L);
    }
}

/*
 * Builds, on first use, the Block type reference, whose target is an intersection of readonly and
 * a byte array type, and attaches the module's annotation data. get() runs the setup once under
 * the shared type-initialization lock, and loadAnnotations() marks it done.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io._1.constants.array_types.ByteArrayType;
import ballerina.io._1.constants.array_types.ReadonlyByteArrayType;
import ballerina.io.constants.modules.IoModule;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * Type reference {@code Block} constant.
 */
public class Block  {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("Block",IoModule.module,6,true);
    
    private Block  () {}

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // When this same thread comes back here during setup, it returns the unfinished reference
        // so that cyclic lookups do not recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // This local shadows the static field but holds the same object, so the update
                // below changes the shared reference.
                BTypeReferenceType type = Block.type;
                // The intersection's member types are readonly and ByteArrayType.type, and the
                // readonly byte array type is passed along with them.
                type.setReferredType(new BIntersectionType("Block",IoModule.module,new Type[] {PredefinedTypes.TYPE_READONLY, ByteArrayType.type}, ReadonlyByteArrayType.type,6,true));
                TypeInitializer.loadTypeAnnotations(Block::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
         AnnotationUtils.processAnnotations($annotation_data.annotationData,Block.type);
        initialized = true;
        initializing = false;
    } 
}

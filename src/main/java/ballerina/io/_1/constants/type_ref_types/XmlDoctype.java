/*
 * Lazily binds the XmlDoctype type reference to the record type of the same name, under the
 * runtime's global type-initialization lock. No annotation callback exists here. Instead, get
 * calls TypeInitializer.loadTypeAnnotations with no argument and then sets both flags itself, so a
 * single locked pass completes initialization.
 */
package ballerina.io._1.constants.type_ref_types;

import ballerina.io.constants.modules.IoModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class XmlDoctype {
    
    private XmlDoctype () { 
    
    }
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    private static BTypeReferenceType referenceType = 
        new BTypeReferenceType("XmlDoctype", IoModule.module, 6, false);
    public static BTypeReferenceType get() {
        if (initialized) {
            return referenceType;
        }
        // reentrant call from the thread that is initializing this type
        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return referenceType;
        }
         TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Fully qualified because the record type shares this class's simple name.
                referenceType.setReferredType(ballerina.io._1.types.record_types.XmlDoctype.get());
                TypeInitializer.loadTypeAnnotations();
                // Set inside the lock right after setup, rather than being deferred to an
                // annotation callback.
                initialized = true;
                initializing = false;
            }
        } finally {
             TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return referenceType;
    }
}

/*
 * Holds a union of two single-value finite types: one admits the EXTERNAL_PARSED_ENTITY constant
 * and the other the DOCUMENT_ENTITY text constant. The unionType object is built empty at class
 * load. get takes the runtime's global type lock, re-checks readiness, creates the members and a
 * separate original-member copy, and registers loadAnnotations to apply annotation data and set
 * the ready flag. A same-thread nested get during that window returns the union without rebuilding
 * it.
 */
package ballerina.io._1.types.union_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.channels.constants.strings.DocumentEntityText;
import ballerina.io._1.identifiers.constants.EXTERNAL_PARSED_ENTITY;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class XmlEntityType {

    private XmlEntityType() {}

    /**
     * Volatile so that once loadAnnotations sets it, every thread takes the lock-free return in
     * get.
     */
    private static volatile boolean typesInitialized = false;
    /**
     * Distinguishes a build already in progress on this thread from a fresh start, together with
     * the lock-ownership check in get.
     */
    private static volatile boolean typesInitializing = false;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, unionType);
        typesInitialized = true;
        typesInitializing = false;
    }

    public static final BUnionType unionType = new BUnionType("XmlEntityType",
                                                              IoModule.module, 6, false, 8589934625L);

    /**
     * All paths return the same unionType; only the first full path fills in its members.
     */
    public static BUnionType get() {
        if (typesInitialized) {
            return unionType;
        }
        // Re-entrant call from the thread that is still filling in the members
        if (typesInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Needed because a thread blocked on lock() may find that another thread already
            // completed the setup.
            if (typesInitialized) {
                return unionType;
            }
            typesInitializing = true;
            // Two slots, matching the two finite types written in createMembers.
            Type[] memberArr = new Type[2];
            createMembers(memberArr);
            unionType.setMemberTypes(memberArr);
            Type[] originalArray = new Type[2];
            createOriginalMembers(originalArray);
            unionType.setOriginalMemberTypes(originalArray);
            // typesInitialized and typesInitializing change only when this callback runs.
            TypeInitializer.loadTypeAnnotations(XmlEntityType::loadAnnotations);
            return unionType;
        } finally {
            // The finally block releases the global lock on both normal return and exception.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Slot 0 admits only EXTERNAL_PARSED_ENTITY.v and slot 1 only DocumentEntityText.text; each
     * value set is a new one-element LinkedHashSet.
     */
    static void createMembers(Type[] memberArr) {
        Set set000 = new LinkedHashSet<>();
        set000.add(EXTERNAL_PARSED_ENTITY.v);

        memberArr[0] = new BFiniteType("$anonType$EXTERNAL_PARSED_ENTITY$_0",
                                                                       "EXTERNAL_PARSED_ENTITY", set000, 6);

        Set set001 = new LinkedHashSet<>();
        set001.add(DocumentEntityText.text);

        memberArr[1] = new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", set001, 6);
    }

    /**
     * Builds equal types from new sets, so the original-member array has its own set and
     * finite-type objects.
     */
    static void createOriginalMembers(Type[] originalArray) {
        Set set010 = new LinkedHashSet<>();
        set010.add(EXTERNAL_PARSED_ENTITY.v);

        originalArray[0] = new BFiniteType("$anonType$EXTERNAL_PARSED_ENTITY$_0",
                                                                             "EXTERNAL_PARSED_ENTITY", set010, 6);

        Set set011 = new LinkedHashSet<>();
        set011.add(DocumentEntityText.text);

        originalArray[1] = new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", set011, 6);
    }
}

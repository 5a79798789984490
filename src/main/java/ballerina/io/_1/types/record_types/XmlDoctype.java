/*
 * Sets up, once and on demand, the closed runtime record type for an XML doctype. It has three
 * fields, system, public and internalSubset, and each is typed by StringOrNullType and has a
 * default-value entry. get fills the field and default maps under TypeInitializer's global lock
 * and sets no rest field. It then registers loadAnnotations, which applies the module annotation
 * data and marks the type initialized. The public type field has no fields set until get has run
 * this setup, so callers go through get.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.StringOrNullType;
import ballerina.io.identifiers.global_vars.XmlDoctypeInternalSubsetFunction;
import ballerina.io.identifiers.global_vars.XmlDoctypePublicFunction;
import ballerina.io.identifiers.global_vars.XmlDoctypeSystemFunction;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class XmlDoctype {

    private XmlDoctype() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("XmlDoctype", "XmlDoctype",
            IoModule.module, 1, true, 6);

    /**
     * TypeInitializer.loadTypeAnnotations receives this as a callback. Only after the annotations
     * are processed does it set initialized, which lets later get calls skip the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread that is already initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType type = XmlDoctype.type;
                LinkedHashMap fields = new LinkedHashMap();
                // StringOrNullType.get runs inside addFields, so that type's own setup may happen
                // while this thread still holds the global lock.
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // A null rest type leaves only the three named fields.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(XmlDoctype::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return XmlDoctype.type;
    }

    private static void addFields(LinkedHashMap fields) {
        // LinkedHashMap keeps insertion order, so the fields are listed as system, public,
        // internalSubset.
        fields.put("system", new BField(StringOrNullType.get(), "system", 274877906945L));
        fields.put("public", new BField(StringOrNullType.get(), "public", 274877906945L));
        fields.put("internalSubset", new BField(StringOrNullType.get(), "internalSubset", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Every field from addFields gets an entry here under the same name, although these puts
        // run in a different order from the field order.
        defaultValues.put("internalSubset", XmlDoctypeInternalSubsetFunction.xmlDoctypeInternalSubsetFunction);
        defaultValues.put("system", XmlDoctypeSystemFunction.xmlDoctypeSystemFunction);
        defaultValues.put("public", XmlDoctypePublicFunction.xmlDoctypePublicFunction);
    }
}

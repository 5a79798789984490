/*
 * Sets up on first use the closed runtime record type for XML write options. It has two fields,
 * xmlEntityType typed by XmlEntityType and doctype typed by XmlDoctypeOrNullType, and both have
 * default-value entries. get builds the field map and the default map under the global
 * type-initialization lock and sets no rest field. It then passes loadAnnotations to
 * TypeInitializer, which applies the annotation data and marks the type ready. The rechecks before
 * and after taking the lock keep the setup from running twice.
 */
package ballerina.io._1.types.record_types;

import ballerina.io.constants.modules.IoModule;
import ballerina.io.constants.union_types.XmlEntityType;
import ballerina.io.constants.union_types.XmlDoctypeOrNullType;
import ballerina.io.identifiers.global_vars.XmlWriteOptionsDoctypeFunction;
import ballerina.io.identifiers.global_vars.XmlWriteOptionsXmlEntityTypeFunction;
import ballerina.io._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class XmlWriteOptions {

    private XmlWriteOptions() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("XmlWriteOptions", "XmlWriteOptions",
            IoModule.module, 1, true, 6);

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
                BRecordType type = XmlWriteOptions.type;
                LinkedHashMap fields = new LinkedHashMap();
                // addFields calls XmlEntityType.get and XmlDoctypeOrNullType.get, so both types
                // are set up, if still needed, while this thread holds the lock.
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // With no rest type, only xmlEntityType and doctype are allowed.
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(XmlWriteOptions::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally so a failure during setup cannot leave the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return XmlWriteOptions.type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("xmlEntityType", new BField(XmlEntityType.get(), "xmlEntityType", 274877906945L));
        fields.put("doctype", new BField(XmlDoctypeOrNullType.get(), "doctype", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The keys must match the field names used in addFields, and both fields have a default
        // entry.
        defaultValues.put("doctype", XmlWriteOptionsDoctypeFunction.xmlWriteOptionsDoctypeFunction);
        defaultValues.put("xmlEntityType", XmlWriteOptionsXmlEntityTypeFunction.xmlWriteOptionsXmlEntityTypeFunction);
    }
}

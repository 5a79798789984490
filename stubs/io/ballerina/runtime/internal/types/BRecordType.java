// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record type: its fields, the functions that give its defaults, and a rest field type when open.
 */
public class BRecordType extends BType implements RecordType {
    public final String internalName;
    public final long flags;
    public boolean sealed;
    public Type restFieldType;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private Map<String, Object> defaultValues = new LinkedHashMap<>();

    /**
     * typeFlags is ignored here; the runtime's record type keeps it.
     */
    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName, pkg, false);
        this.internalName = internalName;
        this.flags = flags;
        this.sealed = sealed;
    }

    @Override
    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, Object> defaultValues) {
        this.defaultValues = defaultValues;
    }
}

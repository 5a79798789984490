// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An object type: fields, methods, init methods and the type ids of a distinct object.
 */
public class BObjectType extends BType {
    public final long flags;
    private Map<String, BField> fields = new LinkedHashMap<>();
    private BMethodType[] methods = new BMethodType[0];
    public BMethodType initMethod;
    public BMethodType generatedInitMethod;
    private BTypeIdSet typeIdSet;

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName, pkg, false);
        this.flags = flags;
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public BMethodType[] getMethods() {
        return methods;
    }

    public void setMethods(BMethodType[] methods) {
        this.methods = methods;
    }

    public void setInitMethod(BMethodType initMethod) {
        this.initMethod = initMethod;
    }

    public void setGeneratedInitMethod(BMethodType generatedInitMethod) {
        this.generatedInitMethod = generatedInitMethod;
    }

    public BTypeIdSet getTypeIdSet() {
        return typeIdSet;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Creates a module's objects and records by name, through the creators the module's code holds.
 */
public class ValueCreator {
    private ValueCreator() {
    }

    public static BObject createObjectValue(Module module, String objectTypeName, Object... fieldValues) {
        return (BObject) Creators.invoke(module, "objects", "createObjectValue",
                new Class<?>[] { String.class, Strand.class, Object[].class },
                objectTypeName, new Strand(), fieldValues);
    }

    public static BMap<?, ?> createRecordValue(Module module, String recordTypeName) {
        return (BMap<?, ?>) Creators.invoke(module, "records", "createRecordValue",
                new Class<?>[] { String.class }, recordTypeName);
    }
}

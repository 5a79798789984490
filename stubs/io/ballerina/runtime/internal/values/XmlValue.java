// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * An xml value.
 */
public class XmlValue implements BRefValue {
    @Override
    public Type getType() {
        return new BXmlType(PredefinedTypes.TYPE_ANY, false);
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BField;

import java.util.Map;

/**
 * The type of a record: its fields and, when open, its rest field type.
 */
public interface RecordType extends Type {
    Map<String, BField> getFields();
}

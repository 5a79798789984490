// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.values;

import java.util.Map;

/**
 * A map or record value.
 */
public interface BMap<K, V> extends BRefValue, Map<K, V> {
}

package ballerina.io._1.identifiers.global_vars;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The module's annotation data, keyed by type name. The module declares no annotations on its
 * types, so the map starts and stays empty; every type applies it from its loadAnnotations.
 */
public class $annotation_data {
    private $annotation_data() {}
    /**
     * One map is shared by every type, so a write made through one type is seen by all of them.
     */
    public static MapValue<BString, Object> annotationData = new MapValueImpl<>();
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package ballerina.lang_0046string._0;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import java.nio.charset.StandardCharsets;

/**
 * The string library's functions that the module calls.
 */
public class string {
    private string() {
    }

    /**
     * The UTF-8 bytes of a string.
     */
    public static ArrayValue toBytes(Strand strand, BString value) {
        return new ArrayValueImpl(value.getValue().getBytes(StandardCharsets.UTF_8));
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package ballerina.lang_0046__internal._0;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The internal library's stream functions: a stream is built over an iterator object; next and close
 * are handed to that object.
 */
public class stream_utils {
    private stream_utils() {
    }

    public static StreamValue construct(Strand strand, TypedescValue constraintTd, TypedescValue completionTd,
            BObject iteratorObj) {
        return new StreamValue(new BStreamType(constraintTd.getDescribingType(), completionTd.getDescribingType()),
                iteratorObj);
    }

    /**
     * The iterator's next result: a record holding the value, an error, or nil at the end.
     */
    public static Object next(Strand strand, StreamValue stream) {
        return stream.getIteratorObj().call(strand, "next");
    }

    /**
     * Closes the iterator where it has a close method.
     */
    public static Object close(Strand strand, StreamValue stream) {
        BObject iterator = stream.getIteratorObj();
        for (BMethodType method : ((BObjectType) iterator.getType()).getMethods()) {
            if (method.getName().equals("close")) {
                return iterator.call(strand, "close");
            }
        }
        return null;
    }
}

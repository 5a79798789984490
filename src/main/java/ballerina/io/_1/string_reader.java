package ballerina.io._1;

import ballerina.io._1.identifiers.constants.DEFAULT_ENCODING;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * This class contains the default functions of the string reader.
 */
public class string_reader {
    /**
     * Default encoding of the generated $init$: DEFAULT_ENCODING. The init default below returns the
     * same value, and both should be kept in step.
     */
    public static BString $StringReader_$init$_encoding(Strand __strand, BString content) {
        // content is ignored, so the default encoding never depends on the string being read.
        return DEFAULT_ENCODING.v;
    }

    public static BString $StringReader_StringReader_init_encoding(Strand __strand, BString content) {
        return DEFAULT_ENCODING.v;
    }
}

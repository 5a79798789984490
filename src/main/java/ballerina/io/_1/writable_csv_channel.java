package ballerina.io._1;

import ballerina.io.channels.constants.strings.CommaText;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * This class contains the default functions of the writable CSV channel.
 */
public class writable_csv_channel {
    /**
     * Default field separator for init is the comma text. The same value is also returned by the
     * WritableCSVChannel_init variant below, and both should be kept in step.
     */
    public static Object $WritableCSVChannel_$init$_fs(Strand __strand, BObject byteChannel) {
        return CommaText.text;
    }

    /**
     * Returns the same CommaText object as the $init$ default, so changing one without the other
     * splits the two defaults.
     */
    public static Object $WritableCSVChannel_WritableCSVChannel_init_fs(Strand __strand, BObject byteChannel) {
        return CommaText.text;
    }
}

package ballerina.io._1;

import ballerina.io.channels.constants.strings.DefaultText;
import ballerina.io.channels.constants.strings.EmptyText;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * This class contains the default functions of the readable text record channel.
 */
public class readable_record_channel {
    // Default values of the fs, rs and fmt parameters
    public static BString $ReadableTextRecordChannel_$init$_fs(Strand __strand, BObject charChannel) {
        return EmptyText.text;
    }

    public static BString $ReadableTextRecordChannel_$init$_rs(Strand __strand, BObject charChannel, BString fs) {
        return EmptyText.text;
    }

    /**
     * The fmt default is DefaultText.text, not the empty text of the separators.
     */
    public static BString $ReadableTextRecordChannel_$init$_fmt(Strand __strand, BObject charChannel, BString fs,
            BString rs) {
        return DefaultText.text;
    }

    /**
     * This repeats the $init$ defaults above, so that either initializer path yields the same channel
     * settings.
     */
    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fs(Strand __strand,
            BObject charChannel) {
        return EmptyText.text;
    }

    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_rs(Strand __strand,
            BObject charChannel, BString fs) {
        return EmptyText.text;
    }

    public static BString $ReadableTextRecordChannel_ReadableTextRecordChannel_init_fmt(Strand __strand,
            BObject charChannel, BString fs, BString rs) {
        return DefaultText.text;
    }
}

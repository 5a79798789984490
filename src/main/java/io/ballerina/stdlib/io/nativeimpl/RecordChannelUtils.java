package io.ballerina.stdlib.io.nativeimpl;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The native side of the text record channels: records split by the record separator and fields by
 * the field separator, read from and written to the character channel the record channel wraps. A
 * record channel object keeps its RecordChannel under RECORD_CHANNEL_NAME.
 */
public class RecordChannelUtils {
    public static final String RECORD_CHANNEL_NAME = "record_channel";

    private static final String CSV = "csv";
    private static final String TDF = "tdf";
    private static final String COMMA = ",";
    private static final String TAB = "\t";
    private static final String NEW_LINE = "\n";
    private static final char QUOTE = '"';
    private static final int READ_SIZE = 8192;

    private RecordChannelUtils() {
    }

    /**
     * csv takes its fields in double quotes when they hold a separator or a quote; tdf is tab
     * separated; default uses the separators as given. An empty separator (the default of the
     * channels' init) gives the format's own: a comma and a newline.
     */
    public static void initRecordChannel(BObject textRecordChannel, BObject characterChannel, BString fieldSeparator,
            BString recordSeparator, BString format) {
        // An empty separator falls back to the comma or the newline, so fs and rs are never empty
        // and at() always compares at least one character.
        String fs = fieldSeparator.getValue().isEmpty() ? COMMA : fieldSeparator.getValue();
        String rs = recordSeparator.getValue().isEmpty() ? NEW_LINE : recordSeparator.getValue();
        // tdf takes a tab over any given field separator; the record separator stays as given.
        if (TDF.equals(format.getValue())) {
            fs = TAB;
        }
        // Only csv quotes and unquotes fields; tdf and default read and write them as they are.
        textRecordChannel.addNativeData(RECORD_CHANNEL_NAME,
                new RecordChannel(characterChannel, fs, rs, CSV.equals(format.getValue())));
    }

    /**
     * Whether a record is left in the channel; a failed read is thrown as the module's error.
     */
    public static boolean hasNext(BObject textRecordChannel) {
        // A read failure is thrown here, not returned as getNext does; toTable catches it.
        return getChannel(textRecordChannel).available(1);
    }

    /**
     * The fields of the next record; an EofError when no record is left.
     */
    public static Object getNext(BObject textRecordChannel) {
        try {
            RecordChannel channel = getChannel(textRecordChannel);
            // Checked first because readRecord at the end of the data would give a record of one
            // empty field, not EofError.
            if (!channel.available(1)) {
                return IOUtils.createEoFError();
            }
            return new ArrayValueImpl(channel.readRecord());
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * Writes the fields joined by the field separator, then the record separator.
     */
    public static Object write(BObject textRecordChannel, BArray textRecord) {
        RecordChannel channel = getChannel(textRecordChannel);
        StringBuilder record = new StringBuilder();
        BString[] fields = textRecord.getStringArray();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                record.append(channel.fs);
            }
            // Outside csv, a field holding a separator is written as it is and reads back split.
            record.append(channel.csv ? channel.quote(fields[i].getValue()) : fields[i].getValue());
        }
        record.append(channel.rs);
        Object written = CharacterChannelUtils.write(channel.characterChannel,
                StringUtils.fromString(record.toString()), 0);
        // The character write gives the count written; only an error is passed on, and success is
        // nil.
        return written instanceof BError ? written : null;
    }

    /**
     * Closes the character channel and drops the characters read ahead, so that a later read
     * meets the closed channel.
     */
    public static Object close(BObject textRecordChannel) {
        RecordChannel channel = getChannel(textRecordChannel);
        channel.buffer.setLength(0);
        channel.position = 0;
        // Clearing ended lets the next read go to the closed channel and give its error instead of
        // a quiet end.
        channel.ended = false;
        return CharacterChannelUtils.close(channel.characterChannel);
    }

    private static RecordChannel getChannel(BObject textRecordChannel) {
        return (RecordChannel) textRecordChannel.getNativeData(RECORD_CHANNEL_NAME);
    }

    /**
     * A character channel with its separators, and the characters read from it but not yet taken
     * into a record.
     */
    private static class RecordChannel {
        private final BObject characterChannel;
        private final String fs;
        private final String rs;
        private final boolean csv;
        private final StringBuilder buffer = new StringBuilder();
        private int position;
        private boolean ended;

        RecordChannel(BObject characterChannel, String fs, String rs, boolean csv) {
            this.characterChannel = characterChannel;
            this.fs = fs;
            this.rs = rs;
            this.csv = csv;
        }

        /**
         * Whether count characters are buffered from the position on, reading more while the
         * channel has them.
         */
        boolean available(int count) {
            // Reads READ_SIZE characters at a time until count are buffered past the position or
            // the data has ended.
            while (buffer.length() - position < count && !ended) {
                Object chars = CharacterChannelUtils.read(characterChannel, READ_SIZE);
                if (chars instanceof BError) {
                    if (!"EofError".equals(((BError) chars).getType().getName())) {
                        // Any error but EofError stops the read and reaches the caller as a thrown
                        // error.
                        throw (ErrorValue) chars;
                    }
                    // Once ended, no further read is tried until close resets the flag.
                    ended = true;
                } else {
                    buffer.append(((BString) chars).getValue());
                }
            }
            return buffer.length() - position >= count;
        }

        private boolean at(String separator) {
            // A separator split between two reads still matches, as available reads on until its
            // whole length is buffered.
            return available(separator.length())
                    && separator.contentEquals(buffer.subSequence(position, position + separator.length()));
        }

        /**
         * Reads up to the record separator or the end of the data. In csv a field that starts with
         * a quote runs to its closing quote, keeping the separators inside it; a doubled quote in it
         * is one quote.
         */
        BString[] readRecord() {
            List<BString> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean fieldStart = true;
            boolean quoted = false;
            // An unclosed quote runs to the end of the data, taking every separator after it into
            // the field.
            while (available(1)) {
                if (quoted) {
                    char c = buffer.charAt(position++);
                    if (c != QUOTE) {
                        field.append(c);
                    } else if (available(1) && buffer.charAt(position) == QUOTE) {
                        field.append(QUOTE);
                        position++;
                    } else {
                        // A lone quote closes the quoting; what follows up to a separator is
                        // appended unquoted, so "a"b gives ab.
                        quoted = false;
                    }
                } else if (at(rs)) {
                    position += rs.length();
                    break;
                } else if (at(fs)) {
                    position += fs.length();
                    fields.add(StringUtils.fromString(field.toString()));
                    field.setLength(0);
                    fieldStart = true;
                } else {
                    char c = buffer.charAt(position++);
                    // Only a quote that is first in the field opens quoting; a"b keeps its quote.
                    if (csv && fieldStart && c == QUOTE) {
                        quoted = true;
                    } else {
                        field.append(c);
                    }
                    fieldStart = false;
                }
            }
            // The last field is always added: an empty line gives one empty field, and a, gives a
            // and an empty field.
            fields.add(StringUtils.fromString(field.toString()));
            // Consumed characters are dropped so the buffer holds only what was read ahead, not
            // the whole data.
            buffer.delete(0, position);
            position = 0;
            return fields.toArray(new BString[0]);
        }

        /**
         * A csv field in quotes, its quotes doubled, when it holds a separator, a quote or a line
         * break.
         */
        String quote(String field) {
            // Line breaks are quoted even when rs is another separator. The field say "hi" becomes
            // "say ""hi""".
            if (field.contains(fs) || field.contains(rs) || field.indexOf(QUOTE) >= 0 || field.indexOf('\n') >= 0
                    || field.indexOf('\r') >= 0) {
                return QUOTE + field.replace("\"", "\"\"") + QUOTE;
            }
            return field;
        }
    }
}

// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Reads JSON text into json values and writes json values as JSON text. A json value is nil, a
 * boolean, an int (Long), a float (Double), a decimal (BigDecimal), a string, a map<json> or a json[].
 * A number with a fraction or an exponent is read as a decimal, any other as an int.
 */
public class JsonUtils {
    private final String text;
    private int index;

    private JsonUtils(String text) {
        this.text = text;
    }

    /**
     * The json value the text holds; malformed text gives an error value.
     */
    public static Object parse(String text) {
        JsonUtils parser = new JsonUtils(text);
        Object value = parser.value();
        parser.skipSpace();
        if (parser.index < text.length()) {
            throw parser.error("unexpected '" + text.charAt(parser.index) + "'");
        }
        return value;
    }

    /**
     * The value as JSON text.
     */
    public static String toJsonString(Object value) {
        StringBuilder json = new StringBuilder();
        write(value, json);
        return json.toString();
    }

    private Object value() {
        skipSpace();
        if (index >= text.length()) {
            throw error("unexpected end of the text");
        }
        char c = text.charAt(index);
        switch (c) {
            case '{':
                return object();
            case '[':
                return array();
            case '"':
                return StringUtils.fromString(string());
            case 't':
                return literal("true", Boolean.TRUE);
            case 'f':
                return literal("false", Boolean.FALSE);
            case 'n':
                return literal("null", null);
            default:
                if (c == '-' || c >= '0' && c <= '9') {
                    return number();
                }
                throw error("unexpected '" + c + "'");
        }
    }

    private MapValueImpl<BString, Object> object() {
        MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
        index++;
        skipSpace();
        if (next('}')) {
            return map;
        }
        do {
            skipSpace();
            if (index >= text.length() || text.charAt(index) != '"') {
                throw error("expected a key");
            }
            BString key = StringUtils.fromString(string());
            skipSpace();
            if (!next(':')) {
                throw error("expected ':'");
            }
            map.put(key, value());
            skipSpace();
        } while (next(','));
        if (!next('}')) {
            throw error("expected ',' or '}'");
        }
        return map;
    }

    private ArrayValueImpl array() {
        ArrayValueImpl array = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
        index++;
        skipSpace();
        if (next(']')) {
            return array;
        }
        do {
            array.append(value());
            skipSpace();
        } while (next(','));
        if (!next(']')) {
            throw error("expected ',' or ']'");
        }
        return array;
    }

    private String string() {
        StringBuilder value = new StringBuilder();
        index++;
        while (index < text.length()) {
            char c = text.charAt(index++);
            if (c == '"') {
                return value.toString();
            } else if (c < 0x20) {
                throw error("control character in a string");
            } else if (c != '\\') {
                value.append(c);
                continue;
            }
            if (index >= text.length()) {
                break;
            }
            char escaped = text.charAt(index++);
            switch (escaped) {
                case '"':
                case '\\':
                case '/':
                    value.append(escaped);
                    break;
                case 'b':
                    value.append('\b');
                    break;
                case 'f':
                    value.append('\f');
                    break;
                case 'n':
                    value.append('\n');
                    break;
                case 'r':
                    value.append('\r');
                    break;
                case 't':
                    value.append('\t');
                    break;
                case 'u':
                    if (index + 4 > text.length()) {
                        throw error("bad unicode escape");
                    }
                    try {
                        value.append((char) Integer.parseInt(text.substring(index, index + 4), 16));
                    } catch (NumberFormatException e) {
                        throw error("bad unicode escape");
                    }
                    index += 4;
                    break;
                default:
                    throw error("bad escape '\\" + escaped + "'");
            }
        }
        throw error("unterminated string");
    }

    private Object literal(String word, Object value) {
        if (!text.startsWith(word, index)) {
            throw error("unexpected '" + text.charAt(index) + "'");
        }
        index += word.length();
        return value;
    }

    private Object number() {
        int start = index;
        next('-');
        int digits = index;
        while (index < text.length() && Character.isDigit(text.charAt(index))) {
            index++;
        }
        if (index == digits || text.charAt(digits) == '0' && index - digits > 1) {
            throw error("bad number");
        }
        boolean integer = true;
        if (next('.')) {
            integer = false;
            if (!digits()) {
                throw error("bad number");
            }
        }
        if (next('e') || next('E')) {
            integer = false;
            if (!next('+')) {
                next('-');
            }
            if (!digits()) {
                throw error("bad number");
            }
        }
        String number = text.substring(start, index);
        if (integer) {
            try {
                return Long.parseLong(number);
            } catch (NumberFormatException e) {
                return new BigDecimal(number);
            }
        }
        return new BigDecimal(number);
    }

    private boolean digits() {
        int start = index;
        while (index < text.length() && Character.isDigit(text.charAt(index))) {
            index++;
        }
        return index > start;
    }

    private boolean next(char c) {
        if (index < text.length() && text.charAt(index) == c) {
            index++;
            return true;
        }
        return false;
    }

    private void skipSpace() {
        while (index < text.length() && " \t\r\n".indexOf(text.charAt(index)) >= 0) {
            index++;
        }
    }

    private ErrorValue error(String message) {
        return new ErrorValue(StringUtils.fromString("failed to parse json: " + message + " at " + index));
    }

    private static void write(Object value, StringBuilder json) {
        if (value == null) {
            json.append("null");
        } else if (value instanceof BString) {
            quote(((BString) value).getValue(), json);
        } else if (value instanceof BigDecimal) {
            json.append(((BigDecimal) value).toString());
        } else if (value instanceof BMap) {
            json.append('{');
            String separator = "";
            for (Map.Entry<?, ?> entry : ((BMap<?, ?>) value).entrySet()) {
                json.append(separator);
                quote(String.valueOf(entry.getKey()), json);
                json.append(':');
                write(entry.getValue(), json);
                separator = ",";
            }
            json.append('}');
        } else if (value instanceof BArray) {
            json.append('[');
            String separator = "";
            for (Object member : ((BArray) value).getValues()) {
                json.append(separator);
                write(member, json);
                separator = ",";
            }
            json.append(']');
        } else {
            json.append(value);
        }
    }

    private static void quote(String value, StringBuilder json) {
        json.append('"');
        for (char c : value.toCharArray()) {
            switch (c) {
                case '"':
                    json.append("\\\"");
                    break;
                case '\\':
                    json.append("\\\\");
                    break;
                case '\n':
                    json.append("\\n");
                    break;
                case '\r':
                    json.append("\\r");
                    break;
                case '\t':
                    json.append("\\t");
                    break;
                case '\b':
                    json.append("\\b");
                    break;
                case '\f':
                    json.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        json.append(String.format("\\u%04x", (int) c));
                    } else {
                        json.append(c);
                    }
            }
        }
        json.append('"');
    }
}

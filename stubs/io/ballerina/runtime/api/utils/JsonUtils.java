// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api.utils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Reads JSON text into json values and writes json values as JSON text; the text itself is read and
 * written by Jackson's streaming parser and generator. A json value is nil, a boolean, an int (Long),
 * a float (Double), a decimal (BigDecimal), a string, a map<json> or a json[]. A number with a
 * fraction or an exponent is read as a decimal, any other as an int.
 */
public class JsonUtils {
    private static final JsonFactory FACTORY = new JsonFactory();

    private JsonUtils() {
    }

    /**
     * The json value the text holds; malformed text gives an error value.
     */
    public static Object parse(String text) {
        try (JsonParser parser = FACTORY.createParser(text)) {
            if (parser.nextToken() == null) {
                throw new IOException("no json value in the text");
            }
            Object value = value(parser);
            if (parser.nextToken() != null) {
                throw new IOException("unexpected '" + parser.getText() + "' after the json value");
            }
            return value;
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString("failed to parse json: " + e.getMessage()));
        }
    }

    private static Object value(JsonParser parser) throws IOException {
        switch (parser.currentToken()) {
            case START_OBJECT:
                MapValueImpl<BString, Object> map = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_JSON, false));
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    BString key = StringUtils.fromString(parser.getCurrentName());
                    parser.nextToken();
                    map.put(key, value(parser));
                }
                return map;
            case START_ARRAY:
                ArrayValueImpl array = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_JSON, -1, false, 6));
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    array.append(value(parser));
                }
                return array;
            case VALUE_STRING:
                return StringUtils.fromString(parser.getText());
            case VALUE_NUMBER_INT:
                return parser.getLongValue();
            case VALUE_NUMBER_FLOAT:
                return parser.getDecimalValue();
            case VALUE_TRUE:
                return Boolean.TRUE;
            case VALUE_FALSE:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    /**
     * The value as JSON text.
     */
    public static String toJsonString(Object value) {
        StringWriter json = new StringWriter();
        try (JsonGenerator generator = FACTORY.createGenerator(json)) {
            write(value, generator);
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString("failed to write json: " + e.getMessage()));
        }
        return json.toString();
    }

    private static void write(Object value, JsonGenerator generator) throws IOException {
        if (value == null) {
            generator.writeNull();
        } else if (value instanceof BString) {
            generator.writeString(((BString) value).getValue());
        } else if (value instanceof BigDecimal) {
            generator.writeNumber((BigDecimal) value);
        } else if (value instanceof Double) {
            generator.writeNumber((Double) value);
        } else if (value instanceof Number) {
            generator.writeNumber(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            generator.writeBoolean((Boolean) value);
        } else if (value instanceof BMap) {
            generator.writeStartObject();
            for (Map.Entry<?, ?> entry : ((BMap<?, ?>) value).entrySet()) {
                generator.writeFieldName(String.valueOf(entry.getKey()));
                write(entry.getValue(), generator);
            }
            generator.writeEndObject();
        } else if (value instanceof BArray) {
            generator.writeStartArray();
            for (Object member : ((BArray) value).getValues()) {
                write(member, generator);
            }
            generator.writeEndArray();
        } else {
            generator.writeString(value.toString());
        }
    }
}

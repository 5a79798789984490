/*
 * Creates empty record values for a record type given by its name or its full structural
 * signature. The public method forwards to a private switch. Each case builds a MapValue subclass
 * around the matching record type descriptor. No fields are set here, so callers fill in the
 * returned map themselves. Names that match nothing are thrown as an ErrorValue.
 */
package ballerina.io._1.creators;

import ballerina.io._1.types.record_types.$anonType$_1;
import ballerina.io._1.types.record_types.$anonType$_5;
import ballerina.io._1.types.record_types.$anonType$return$next$_0;
import ballerina.io._1.types.record_types.$anonType$return$next$_1;
import ballerina.io._1.types.record_types.$anonType$return$next$_2;
import ballerina.io._1.types.record_types.$anonType$return$next$_3;
import ballerina.io._1.types.record_types.$anonType$structType$getTable$_0;
import ballerina.io._1.types.record_types.XmlDoctype;
import ballerina.io._1.types.record_types.XmlWriteOptions;
import ballerina.io._1.values.$$anonType$_1;
import ballerina.io._1.values.$$anonType$_5;
import ballerina.io._1.values.$$anonType$return$next$_0;
import ballerina.io._1.values.$$anonType$return$next$_1;
import ballerina.io._1.values.$$anonType$return$next$_2;
import ballerina.io._1.values.$$anonType$return$next$_3;
import ballerina.io._1.values.$$anonType$structType$getTable$_0;
import ballerina.io._1.values.$XmlDoctype;
import ballerina.io._1.values.$XmlWriteOptions;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {
    /**
     * The only public way in, because the switch method is private. The returned map has the
     * record's type but no fields put into it by this method.
     */
    public static MapValue<String, Object> createRecordValue(final String $recordName) {
        return createRecordValue0($recordName);
    }

    private static MapValue<String, Object> createRecordValue0(final String $recordName) {
        // Anonymous records are keyed by their full record text, including spacing and the "{|"
        // and "|}" delimiters. Any difference in a single character misses every case, and a null
        // key throws a NullPointerException.
        switch ($recordName) {
            // The Block record's key names its field type with the module-qualified text shown
            // here, so the key must keep that qualifier exactly.
            case "record {| ballerina/io:1.8.0:Block value; |}":
                return new $$anonType$return$next$_0<>($anonType$return$next$_0.get());
            case "record {| anydata value; |}":
                return new $$anonType$return$next$_3<>($anonType$return$next$_3.get());
            case "record {| byte[] value; |}":
                return new $$anonType$_1<>($anonType$_1.get());
            case "record {| string value; |}":
                return new $$anonType$return$next$_2<>($anonType$return$next$_2.get());
            case "record {| string[] value; |}":
                return new $$anonType$return$next$_1<>($anonType$return$next$_1.get());
            // Named records use their plain type name as the key, unlike the anonymous ones above.
            case "XmlDoctype":
                return new $XmlDoctype<>(XmlDoctype.get());
            case "XmlWriteOptions":
                return new $XmlWriteOptions<>(XmlWriteOptions.get());
            // This key is a record that has only a rest field of anydata and no named fields.
            case "record {| anydata...; |}":
                return new $$anonType$structType$getTable$_0<>($anonType$structType$getTable$_0.get());
            case "record {| map<anydata> value; |}":
                return new $$anonType$_5<>($anonType$_5.get());
        }
        // For an unmatched key such as "Foo", this throws an ErrorValue with the message "No such
        // record: Foo" instead of returning null.
        throw new ErrorValue(StringUtils.fromString("No such record: " + $recordName));
    }
}

/*
 * Returns one of two record types by exact, case-sensitive name, using the shared instance from
 * that type's get method.
 */
package ballerina.io._1.types;

import ballerina.io._1.types.record_types.XmlDoctype;
import ballerina.io._1.types.record_types.XmlWriteOptions;

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {

    public static RecordType getRecordType(String recordName) {
        return getRecordType0(recordName);
    }

    private static RecordType getRecordType0(String recordName) {
        switch (recordName) {
            case "XmlWriteOptions":
                 return (RecordType) XmlWriteOptions.get();
            case "XmlDoctype":
                 return (RecordType) XmlDoctype.get();
        }
        // Any other name, including a differently cased one, gives null rather than an error, so
        // callers must check for it.
        return null;
    }

}

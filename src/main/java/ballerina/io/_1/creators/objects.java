/*
 * Creates object instances of this module's classes from a class name, an executing strand and
 * constructor arguments. The public method forwards to a switch where each case pairs a value
 * class with its type descriptor. Each case then runs the object's "$init$" method on the supplied
 * strand with the argument array. If initialisation returns a BError, that error is thrown.
 * Otherwise the initialised object is returned. Unknown names end in a thrown ErrorValue, so the
 * method never returns null.
 */
package ballerina.io._1.creators;

import ballerina.io._1.types.object_types.BlockStream;
import ballerina.io._1.types.object_types.CSVStream;
import ballerina.io._1.types.object_types.CsvIterator;
import ballerina.io._1.types.object_types.LineStream;
import ballerina.io._1.types.object_types.PrintableClassImpl;
import ballerina.io._1.types.object_types.PrintableRawTemplateImpl;
import ballerina.io._1.types.object_types.ReadableByteChannel;
import ballerina.io._1.types.object_types.ReadableCSVChannel;
import ballerina.io._1.types.object_types.ReadableCharacterChannel;
import ballerina.io._1.types.object_types.ReadableDataChannel;
import ballerina.io._1.types.object_types.ReadableTextRecordChannel;
import ballerina.io._1.types.object_types.StringReader;
import ballerina.io._1.types.object_types.WritableByteChannel;
import ballerina.io._1.types.object_types.WritableCSVChannel;
import ballerina.io._1.types.object_types.WritableCharacterChannel;
import ballerina.io._1.types.object_types.WritableDataChannel;
import ballerina.io._1.types.object_types.WritableTextRecordChannel;
import ballerina.io._1.values.$BlockStream;
import ballerina.io._1.values.$CSVStream;
import ballerina.io._1.values.$CsvIterator;
import ballerina.io._1.values.$LineStream;
import ballerina.io._1.values.$PrintableClassImpl;
import ballerina.io._1.values.$PrintableRawTemplateImpl;
import ballerina.io._1.values.$ReadableByteChannel;
import ballerina.io._1.values.$ReadableCSVChannel;
import ballerina.io._1.values.$ReadableCharacterChannel;
import ballerina.io._1.values.$ReadableDataChannel;
import ballerina.io._1.values.$ReadableTextRecordChannel;
import ballerina.io._1.values.$StringReader;
import ballerina.io._1.values.$WritableByteChannel;
import ballerina.io._1.values.$WritableCSVChannel;
import ballerina.io._1.values.$WritableCharacterChannel;
import ballerina.io._1.values.$WritableDataChannel;
import ballerina.io._1.values.$WritableTextRecordChannel;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {
    /**
     * Public entry point. It has the same contract as createObjectValue0, including the exceptions
     * that method throws.
     */
    public static BObject createObjectValue(final String $objName, final Strand $currentStrand, final Object[] $data) {
        return createObjectValue0($objName, $currentStrand, $data);
    }

    public static BObject createObjectValue0(final String $objName, final Strand $currentStrand, final Object[] $data) {
        // Names are matched exactly against simple class names. A null name fails in the Java
        // string switch with a NullPointerException.
        switch ($objName) {
            case "ReadableByteChannel":
                // obj and res are declared in this first case, but Java gives them the whole
                // switch block as scope. The later cases assign to them without declaring them
                // again.
                BObject obj = new $ReadableByteChannel(ReadableByteChannel.get());
                // The argument array is passed to "$init$" exactly as received, so its length and
                // order must match what that class's init expects. The call runs on
                // $currentStrand, the strand passed in by the caller.
                Object res = obj.call($currentStrand, "$init$", $data);
                // An init that fails reports the failure as a returned BError. Throwing it here
                // means a caller never receives an object whose init did not complete.
                if (res instanceof BError) {
                    throw (BError) res;
                }
                // Reached only when init returned something other than a BError, meaning the
                // object is fully set up.
                return obj;
            case "CsvIterator":
                obj = new $CsvIterator(CsvIterator.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "CSVStream":
                // Same pattern as the other cases: allocate with the type from CSVStream.get(),
                // then initialise. Adding a class means repeating all four steps, including the
                // error check.
                obj = new $CSVStream(CSVStream.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "PrintableClassImpl":
                obj = new $PrintableClassImpl(PrintableClassImpl.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "ReadableCharacterChannel":
                // For "ReadableCharacterChannel", the value is first created around its type
                // descriptor and then initialised with $data. The two steps must stay in this
                // order, because "$init$" is called on the newly created object.
                obj = new $ReadableCharacterChannel(ReadableCharacterChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "ReadableCSVChannel":
                obj = new $ReadableCSVChannel(ReadableCSVChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "WritableCSVChannel":
                obj = new $WritableCSVChannel(WritableCSVChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "WritableTextRecordChannel":
                obj = new $WritableTextRecordChannel(WritableTextRecordChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "ReadableTextRecordChannel":
                obj = new $ReadableTextRecordChannel(ReadableTextRecordChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "WritableByteChannel":
                obj = new $WritableByteChannel(WritableByteChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "WritableCharacterChannel":
                obj = new $WritableCharacterChannel(WritableCharacterChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "PrintableRawTemplateImpl":
                obj = new $PrintableRawTemplateImpl(PrintableRawTemplateImpl.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "WritableDataChannel":
                obj = new $WritableDataChannel(WritableDataChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "StringReader":
                // For example, "StringReader" with a given $data creates $StringReader and runs
                // its init on that data. An init error would reach the caller as an exception, not
                // as a return value.
                obj = new $StringReader(StringReader.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "LineStream":
                obj = new $LineStream(LineStream.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "BlockStream":
                obj = new $BlockStream(BlockStream.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
            case "ReadableDataChannel":
                // Last known name: each case returns or throws, so no case falls through to the
                // next.
                obj = new $ReadableDataChannel(ReadableDataChannel.get());
                res = obj.call($currentStrand, "$init$", $data);
                if (res instanceof BError) {
                    throw (BError) res;
                }
                return obj;
        }
        // For an unmatched name such as "Foo", this throws an ErrorValue with the message "No such
        // object: Foo". No object is allocated and no init is run.
        throw new ErrorValue(StringUtils.fromString("No such object: " + $objName));
    }
}

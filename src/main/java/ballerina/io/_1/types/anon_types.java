/*
 * Resolves an integer key to one anonymous runtime type, returning the instance that the matching
 * class hands out through its own get method. The public method just forwards to a private switch.
 * Only the key chooses the result, and the name is used only in the error message when no case
 * matches. The returned types come from the record_types package or the constants.type_ref_types
 * package.
 */
package ballerina.io._1.types;

import ballerina.io._1.types.record_types.$anonType$return$next$_0;
import ballerina.io._1.types.record_types.$anonType$return$next$_1;
import ballerina.io._1.types.record_types.$anonType$return$next$_2;
import ballerina.io._1.types.record_types.$anonType$return$next$_3;
import ballerina.io._1.types.record_types.$anonType$structType$getTable$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$APPEND$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$BIG_ENDIAN$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$COLON$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$COMMA$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$CSV$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$DEFAULT$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$DEFAULT_ENCODING$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$DOCUMENT_ENTITY$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$DOUBLE_QUOTE$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$EXTERNAL_PARSED_ENTITY$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$LITTLE_ENDIAN$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$MINIMUM_HEADER_COUNT$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$NEW_LINE$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$OVERWRITE$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$SINGLE_SPACE$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$TAB$_0;
import ballerina.io._1.constants.type_ref_types.$anonType$TDF$_0;
import ballerina.io._1.constants.type_ref_types.StderrType;
import ballerina.io._1.constants.type_ref_types.StdoutType;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {

    /**
     * typeName plays no part in the lookup, so two calls with the same key and different names
     * return the same type.
     */
    public static Type getAnonType(int typeEnumVal, String typeName) {
        return getAnonType0(typeEnumVal, typeName);
    }

    /**
     * Each case returns a type class's get result directly, so that class's own lazy setup runs on
     * the first lookup here.
     */
    private static Type getAnonType0(int typeEnumVal, String typeName) {
        // Keys must match a case exactly and have no order or range meaning: neighbouring values
        // such as 2993, 2994 and 2995 pick unrelated classes. Adding a type therefore needs both
        // its class and a new case in this switch.
        switch (typeEnumVal) {
            case 1200631970: 
                 return $anonType$return$next$_3.get();
            case 1369254691: 
                 return $anonType$return$next$_1.get();
            case 36645: 
                 return $anonType$SINGLE_SPACE$_0.get();
            case 1091048: 
                 return $anonType$LITTLE_ENDIAN$_0.get();
            case 34957711: 
                 return $anonType$TDF$_0.get();
            case 37451: 
                 return $anonType$COLON$_0.get();
            case 1081438: 
                 return $anonType$BIG_ENDIAN$_0.get();
            case -679625820: 
                 return $anonType$DEFAULT$_0.get();
            case -2104318150: 
                 return $anonType$OVERWRITE$_0.get();
            case 2993: 
                 return $anonType$MINIMUM_HEADER_COUNT$_0.get();
            case -1704732233: 
                 return $anonType$return$next$_0.get();
            case 36707: 
                 return $anonType$DOUBLE_QUOTE$_0.get();
            case -977501543: 
                 return $anonType$return$next$_2.get();
            case 34466175: 
                 return $anonType$CSV$_0.get();
            case -949444249: 
                 return $anonType$APPEND$_0.get();
            case 37017: 
                 return $anonType$COMMA$_0.get();
            case 35963: 
                 return $anonType$NEW_LINE$_0.get();
            case 2994: 
                 return StdoutType.get();
            case -1980577506: 
                 return $anonType$DOCUMENT_ENTITY$_0.get();
            case 1054464848: 
                 return $anonType$DEFAULT_ENCODING$_0.get();
            case 1246759556: 
                 return $anonType$EXTERNAL_PARSED_ENTITY$_0.get();
            case 2995: 
                 return StderrType.get();
            case -1089688369: 
                 return $anonType$structType$getTable$_0.get();
            case 35932: 
                 return $anonType$TAB$_0.get();
        }
        // An unknown key raises a Ballerina error value instead of returning null; for example,
        // key 0 with name "X" fails with "No such type: X". A null name still builds a message,
        // because Java string concatenation turns it into "null".
        throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
    }

}

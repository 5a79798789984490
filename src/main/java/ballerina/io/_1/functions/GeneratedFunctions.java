package ballerina.io._1.functions;

import ballerina.io.channels.constants.strings.DocumentEntityText;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

public class GeneratedFunctions {
    public static Object xmlDoctypeSystem(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object xmlDoctypePublic(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object xmlDoctypeInternalSubset(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object xmlWriteOptionsXmlEntityType(Strand $strand) {
        Object v = null;
        Object $options = null;
        Object $entity = null;
        BString s = DocumentEntityText.s;
        // Insertion-ordered set holding the one allowed member.
        Set members = new LinkedHashSet();
        members.add(DocumentEntityText.s);
        // The finite type's only member is DocumentEntityText.s, the same value being cast, so the
        // check passes; changing one side alone makes the cast fail at run time.
        return TypeChecker.checkCast(s, new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", members, 6));
    }
    public static Object xmlWriteOptionsDoctype(Strand $strand) {
        Object val = null;
        Object v = null;
        return val;
    }
}

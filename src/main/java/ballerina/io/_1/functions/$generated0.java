/*
 * Static methods that each take the current strand and return one value. The doctype-related
 * methods for system, public and internal subset return null, as does the write-options doctype
 * method. The entity-type method returns the shared DocumentEntityText string, checked against a
 * finite type whose only member is that same string.
 */
package ballerina.io._1.functions;

import ballerina.io.channels.constants.strings.DocumentEntityText;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

public class $generated0 {
    public static Object $XmlDoctype_$r$XmlDoctype$r$system(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object $XmlDoctype_$r$XmlDoctype$r$public(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object $XmlDoctype_$r$XmlDoctype$r$internalSubset(Strand $strand) {
        Object $doctype = null;
        Object v = null;
        return $doctype;
    }
    public static Object $XmlWriteOptions_$r$XmlWriteOptions$r$xmlEntityType(Strand $strand) {
        Object v = null;
        Object $options = null;
        Object $entity = null;
        BString s = DocumentEntityText.s;
        // A LinkedHashSet keeps insertion order, and this single-member set must be filled before
        // the finite type is built from it.
        Set members = new LinkedHashSet();
        members.add(DocumentEntityText.s);
        // The cast passes because s is the very value placed in members; the finite type is
        // rebuilt on each call.
        return TypeChecker.checkCast(s, new BFiniteType("$anonType$DOCUMENT_ENTITY$_0", "DOCUMENT_ENTITY", members, 6));
    }
    public static Object $XmlWriteOptions_$r$XmlWriteOptions$r$doctype(Strand $strand) {
        Object val = null;
        Object v = null;
        return val;
    }
}

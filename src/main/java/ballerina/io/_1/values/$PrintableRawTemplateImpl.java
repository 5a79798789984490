/*
 * Prints a raw template by interleaving its string parts with its inserted values. init copies the
 * strings and insertions arrays from the template object passed to $init$. toString then walks the
 * strings and renders each insertion through a fresh $PrintableClassImpl, so each inserted value
 * gets the same type-based text as a plain printable.
 */
package ballerina.io._1.values;

import ballerina.io._1.types.object_types.PrintableClassImpl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value that takes the strings and insertions of a raw template and prints them
 * interleaved.
 */
public class $PrintableRawTemplateImpl extends AbstractObjectValue implements BObject {
    /**
     * Read at index i - 1 while the loop is on string i, so it needs at least one entry fewer than
     * strings.
     */
    ArrayValue insertions;

    /**
     * The template's text parts; their count sets how many insertions toString reads.
     */
    ArrayValue strings;

    /**
     * The first string, then each insertion in its printable form followed by the next string.
     */
    public BString toString(Strand $strand) {
        final BObject $self = this;
        ArrayValue $strings = this.strings;
        ArrayValue $insertions = this.insertions;
        // An empty strings array gives an empty result and the loop does not run; a single string
        // is returned alone, and no insertion is read.
        BString $result = $strings.size() > 0 ? (BString) $strings.get(0L) : StringUtils.fromString("");
        // For strings "a=", ", b=" and "" with insertions 1 and 2, the loop appends 1 then ", b=",
        // then 2 then "", giving "a=1, b=2".
        for (long $i = 1L; $i < $strings.size(); $i++) {
            BObject $objVal$ = new $PrintableClassImpl(PrintableClassImpl.get());
            // Each insertion gets its own wrapper, so a raw template among the insertions is
            // expanded recursively.
            $objVal$.call($strand, "$init$", $insertions.get($i - 1L));
            $result = $result.concat((BString) $objVal$.call($strand, "toString"));
            $result = $result.concat((BString) $strings.get($i));
        }
        return $result;
    }

    public Object $init$(Strand $strand, BObject printableRawTemplate) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", printableRawTemplate);
        return init;
    }

    public Object init(Strand $strand, BObject printableRawTemplate) {
        // The template is read by field name, and a strings or insertions value that is not an
        // ArrayValue fails the cast in set.
        this.setOnInitialization(StringUtils.fromString("strings"),
                printableRawTemplate.get(StringUtils.fromString("strings")));
        this.setOnInitialization(StringUtils.fromString("insertions"),
                printableRawTemplate.get(StringUtils.fromString("insertions")));
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $PrintableRawTemplateImpl(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "toString":
            return this.toString(strand);
        case "$init$":
            this.$init$(strand, (BObject) args[0]);
            return null;
        case "init":
            this.init(strand, (BObject) args[0]);
            return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
    }

    @Override
    public Object get(BString name) {
        String fieldName = name.getValue();
        return get(fieldName);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
        case "insertions":
            return insertions;
        case "strings":
            return strings;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate applies to external writes only; init writes through
        // setOnInitialization.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "insertions":
            insertions = (ArrayValue) value;
            return;
        case "strings":
            strings = (ArrayValue) value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

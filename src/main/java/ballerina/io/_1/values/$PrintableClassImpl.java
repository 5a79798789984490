/*
 * Wraps any printable value in an object whose toString gives the text for printing. $init$
 * dispatches to init, which stores the value, and toString then picks a form by type. For a raw
 * template it hands off to $PrintableRawTemplateImpl, which wraps each insertion in a new instance
 * of this class. Templates nested inside insertions are therefore expanded the same way.
 */
package ballerina.io._1.values;

import ballerina.io._1.constants.type_ref_types.PrintableRawTemplate;
import ballerina.io._1.types.object_types.PrintableRawTemplateImpl;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object value that wraps one printable value, so that the print externs receive a list of
 * objects whose toString gives the text to print.
 */
public class $PrintableClassImpl extends AbstractObjectValue implements BObject {
    /**
     * Holds any value, including errors and raw template objects; it is set once by init and read
     * by toString on every call.
     */
    Object printable;

    /**
     * A raw template is checked first, since it is also an any value: its strings and insertions
     * are interleaved. An error gives its error form, a string itself, any other value its string
     * form.
     */
    public BString toString(Strand $strand) {
        final BObject $self = this;
        Object $printable = this.printable;
        if (TypeChecker.checkIsType($printable, PrintableRawTemplate.get())) {
            // A new template printer is built on every call and initialised with the template,
            // from which it reads the strings and insertions.
            BObject $objVal$ = new $PrintableRawTemplateImpl(PrintableRawTemplateImpl.get());
            $objVal$.call($strand, "$init$", $printable);
            BString toString = ((BString) ($objVal$.call($strand, "toString")));
            return toString;
        }
        if ($printable instanceof BError) {
            // Errors and other non-string values both go through StringUtils.getStringValue, and
            // only a string skips it.
            return StringUtils.fromString(StringUtils.getStringValue($printable));
        }
        if ($printable instanceof BString) {
            // A string is returned as the same BString, without conversion.
            return (BString) $printable;
        }
        return StringUtils.fromString(StringUtils.getStringValue($printable));
    }

    public Object $init$(Strand $strand, Object printable) {
        final BObject $self = this;
        Object init = $self.call($strand, "init", printable);
        return init;
    }

    public Object init(Strand $strand, Object printable) {
        this.setOnInitialization(StringUtils.fromString("printable"), printable);
        return null;
    }

    public ReentrantLock $lock = new ReentrantLock();

    public $PrintableClassImpl(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "toString":
            return this.toString(strand);
        case "$init$":
            // args[0] is passed without a cast, since the field accepts any value; the $init$
            // result is dropped and null returned.
            this.$init$(strand, args[0]);
            return null;
        case "init":
            this.init(strand, args[0]);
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
        case "printable":
            return printable;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    @Override
    public void set(BString name, Object value) {
        String fieldName = name.getValue();
        // checkFieldUpdate runs on external writes, but the setOnInitialization that init uses
        // does not run it.
        checkFieldUpdate(fieldName, value);
        set(fieldName, name, value);
    }

    protected void set(String fieldName, BString name, Object value) {
        switch (fieldName) {
        case "printable":
            // There is no cast here because printable holds any value, unlike the typed fields of
            // the stream classes.
            printable = value;
            return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString name, Object value) {
        set(name.getValue(), name, value);
    }
}

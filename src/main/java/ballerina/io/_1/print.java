/*
 * Prints values to the console through the native console helpers. Each of the four public
 * functions builds a new array of PrintableClassImpl objects, one per argument, each initialized
 * with its value. It then hands the array to externPrint or externPrintln. print and println pass
 * stdout.v, while fprint and fprintln first convert the given stream value to an int. The externs
 * forward to the native side and map Java throwables to runtime errors.
 */
package ballerina.io._1;

import ballerina.io._1.constants.array_types.PrintableClassArrayType;
import ballerina.io._1.identifiers.constants.stdout;
import ballerina.io._1.types.object_types.PrintableClassImpl;
import ballerina.io._1.values.$PrintableClassImpl;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.stdlib.io.nativeimpl.ConsoleUtils;

/**
 * This class contains the print functions of the module and their externs. Each printable value is
 * wrapped in a PrintableClassImpl, whose toString gives the text that the native side prints.
 */
public class print {
    public static Object print(Strand __strand, ArrayValue values) {
        // The array has the printable-class array type, so it holds these wrapper objects rather
        // than the raw values.
        ArrayValue $printables = new ArrayValueImpl(PrintableClassArrayType.type);
        // An empty values array gives an empty printables array, and the extern is still called.
        for (long $i = 0L; $i < values.size(); $i++) {
            BObject $objVal$ = new $PrintableClassImpl(PrintableClassImpl.get());
            // $init$ runs with the argument value before the object is appended, so every stored
            // element already holds its value.
            $objVal$.call(__strand, "$init$", values.get($i));
            $printables.append($objVal$);
        }
        externPrint(__strand, stdout.v, $printables);
        return null;
    }

    public static Object println(Strand __strand, ArrayValue values) {
        ArrayValue $printables = new ArrayValueImpl(PrintableClassArrayType.type);
        for (long $i = 0L; $i < values.size(); $i++) {
            BObject $objVal$ = new $PrintableClassImpl(PrintableClassImpl.get());
            $objVal$.call(__strand, "$init$", values.get($i));
            $printables.append($objVal$);
        }
        externPrintln(__strand, stdout.v, $printables);
        return null;
    }

    /**
     * fileOutputStream is stdout (1) or stderr (2), handed to the extern as the print option.
     */
    public static Object fprint(Strand __strand, Object fileOutputStream, ArrayValue values) {
        ArrayValue $printables = new ArrayValueImpl(PrintableClassArrayType.type);
        for (long $i = 0L; $i < values.size(); $i++) {
            BObject $objVal$ = new $PrintableClassImpl(PrintableClassImpl.get());
            $objVal$.call(__strand, "$init$", values.get($i));
            $printables.append($objVal$);
        }
        // anyToInt turns the stream argument into the long the extern expects; this is the only
        // difference from print.
        externPrint(__strand, TypeChecker.anyToInt(fileOutputStream), $printables);
        return null;
    }

    public static Object fprintln(Strand __strand, Object fileOutputStream, ArrayValue values) {
        ArrayValue $printables = new ArrayValueImpl(PrintableClassArrayType.type);
        for (long $i = 0L; $i < values.size(); $i++) {
            BObject $objVal$ = new $PrintableClassImpl(PrintableClassImpl.get());
            $objVal$.call(__strand, "$init$", values.get($i));
            $printables.append($objVal$);
        }
        // Same conversion as fprint; only the extern differs.
        externPrintln(__strand, TypeChecker.anyToInt(fileOutputStream), $printables);
        return null;
    }

    public static Object externPrint(Strand __strand, long filePrintOption, ArrayValue printables) {
        try {

        // The native side does the printing, and the extern gives back nil.
        ConsoleUtils.print(filePrintOption, printables);
        return null;

        } catch (ErrorValue e) {
            // Runtime errors are rethrown unchanged, a stack overflow becomes a trapped error, and
            // any other throwable an interop error. The clause order keeps the specific cases from
            // falling into the last one.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public static Object externPrintln(Strand __strand, long filePrintOption, ArrayValue printables) {
        try {

        ConsoleUtils.println(filePrintOption, printables);
        return null;

        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }
}

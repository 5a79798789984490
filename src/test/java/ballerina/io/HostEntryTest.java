/*
 * Tests the names the host uses to reach the module's generated code: object and error creators,
 * function types, anonymous types and a default function pointer. Each test calls in on the shared
 * strand from ModuleTest, whose module init has already run. For objects and function types, an
 * unknown name throws a BError.
 */
package ballerina.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.io._1.constants.type_ref_types.EofError;
import ballerina.io._1.constants.type_ref_types.Error;
import ballerina.io._1.creators.errors;
import ballerina.io._1.creators.objects;
import ballerina.io._1.identifiers.constants.MINIMUM_HEADER_COUNT;
import ballerina.io._1.identifiers.global_vars.ReadableDataChannelInitBOrder;
import ballerina.io._1.open;
import ballerina.io._1.types.anon_types;
import ballerina.io._1.types.function_types;
import ballerina.io._1.types.union_types.FileWriteOption;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

/**
 * What the host calls into the module by name: the creators, the function types and the default
 * function pointers.
 */
class HostEntryTest extends ModuleTest {

    @Test
    void objectCreatedByNameDoesItsWork() {
        // The UTF-8 bytes of "héllo" go into an in-memory readable byte channel; é takes two
        // bytes, so the channel holds six bytes for five characters.
        Object bytes = open.createReadableChannel(strand, new ArrayValueImpl("héllo".getBytes(StandardCharsets.UTF_8)));
        BObject channel = objects.createObjectValue("ReadableCharacterChannel", strand,
                new Object[] { bytes, s("UTF-8") });
        // read counts characters, not bytes: read(2) gives "hé", which spans three bytes, so the
        // channel decodes with the charset it was created with.
        assertEquals("hé", channel.call(strand, "read", 2L).toString());
        // An unknown object name throws a BError rather than giving null.
        assertThrows(BError.class, () -> objects.createObjectValue("NoSuchObject", strand, new Object[0]));
    }

    /**
     * An error made by name is the module's Error through its type ids, and only of its own kind.
     */
    @Test
    void errorCreatedByNameIsAnError() {
        BError eof = errors.createErrorValue("EofError", s("end"), null, null);
        BError generic = errors.createErrorValue("GenericError", s("other"), null, null);
        assertTrue(TypeChecker.checkIsType(eof, Error.get()));
        assertTrue(TypeChecker.checkIsType(eof, EofError.get()));
        // GenericError is not an EofError, so the kind check rests on each error's own type id and
        // not only on the Error they share.
        assertFalse(TypeChecker.checkIsType(generic, EofError.get()));
        assertEquals("end", eof.getErrorMessage().getValue());
    }

    @Test
    void functionTypeAndDefaultPointerLookedUpAndApplied() {
        // The key finds the function type, whose return type is the same FileWriteOption type
        // object the module exposes.
        FunctionType optionType = function_types.getFunctionType("$openWritableFile_option");
        assertEquals(FileWriteOption.get(), optionType.getReturnType());
        assertThrows(BError.class, () -> function_types.getFunctionType("noSuchFunction"));

        // An empty channel is enough here; the default order is computed without reading any
        // bytes.
        Object bytes = open.createReadableChannel(strand, new ArrayValueImpl(new byte[0]));
        // The pointer's function takes its arguments as one array, strand first and then the byte
        // channel; its result prints as "BE".
        Object order = ReadableDataChannelInitBOrder.v.function.apply(new Object[] { strand, bytes });
        assertEquals("BE", order.toString());
        assertTrue(TypeChecker.checkIsType(order,
                ((FunctionType) ReadableDataChannelInitBOrder.v.getType()).getReturnType()));
    }

    /**
     * An anonymous type looked up by key holds its constant's value as the language's int.
     */
    @Test
    void anonTypeLookedUpByKeyHoldsTheConstant() {
        // The lookup takes a number and the constant's name and gives a type reference whose
        // referred type is finite.
        BTypeReferenceType headerCount = (BTypeReferenceType) anon_types.getAnonType(2993, "MINIMUM_HEADER_COUNT");
        assertTrue(((BFiniteType) headerCount.getReferredType()).valueSpace.contains(MINIMUM_HEADER_COUNT.v));
    }
}

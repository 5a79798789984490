/*
 * Gives each test class a runtime to call the module on: $moduleInit runs on one static strand
 * before the class's tests, and every module call in them passes that strand. The helpers convert
 * between Java strings and BString values, including a row as a string array.
 */
package ballerina.io;

import ballerina.io._1.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/**
 * What the tests share: a strand with the module initialised, a folder for their files, and the
 * values they build and read.
 */
abstract class ModuleTest {
    static final Strand strand = new Strand();

    /**
     * JUnit gives each test method a fresh folder, so file names may repeat across tests.
     */
    @TempDir
    Path dir;

    /**
     * JUnit runs this inherited method before each subclass's tests, so init repeats once per test
     * class on the same strand.
     */
    @BeforeAll
    static void init() {
        $_init.$moduleInit(strand);
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    BString path(String name) {
        return s(dir.resolve(name).toString());
    }

    static ArrayValueImpl row(String... fields) {
        return new ArrayValueImpl(Arrays.stream(fields).map(StringUtils::fromString).toArray(BString[]::new));
    }

    static List<String> strings(Object row) {
        return Arrays.stream(((BArray) row).getStringArray()).map(BString::getValue).toList();
    }
}

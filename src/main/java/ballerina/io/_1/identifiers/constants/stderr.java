/*
 * Holds the long value 2 as this constant, read through the static field v.
 */
package ballerina.io._1.identifiers.constants;

public class stderr {
    private stderr() {}
    public static long v = 2L;
}

/*
 * Holds the long value 1 as this constant, read through the static field v.
 */
package ballerina.io._1.identifiers.constants;

public class stdout {
    private stdout() {}
    public static long v = 1L;
}

/*
 * Holds the long value zero as this constant, read through the static field v.
 */
package ballerina.io._1.identifiers.constants;

public class MINIMUM_HEADER_COUNT {
    private MINIMUM_HEADER_COUNT() {}
    public static long v = 0L;
}

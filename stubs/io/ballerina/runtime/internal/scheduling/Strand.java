// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.internal.scheduling;

/**
 * The strand that runs module code; the host creates one and passes it to every function.
 */
public class Strand {
    public final String name;

    public Strand() {
        this("main");
    }

    public Strand(String name) {
        this.name = name;
    }
}

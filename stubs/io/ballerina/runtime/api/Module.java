// Stand-in for the language runtime: a small working replacement, written from its callers in this module.
package io.ballerina.runtime.api;

/**
 * A module: organisation, name and major version.
 */
public class Module {
    private final String org;
    private final String name;
    private final String majorVersion;

    public Module(String org, String name, String majorVersion) {
        this.org = org;
        this.name = name;
        this.majorVersion = majorVersion;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Module && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}

package common;

/** Stand-in for a Play services feature descriptor: a feature name and its version. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

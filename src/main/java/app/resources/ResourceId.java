/*
 * Holds one int set in a static initializer, so callers do not inline it.
 */
package app.resources;

public final class ResourceId {
    public final static int resourceId;
    static {
        resourceId = 2131231004;
    }
}

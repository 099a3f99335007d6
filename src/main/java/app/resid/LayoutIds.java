package app.resid;

/**
 * Resource identifiers.
 */
public final class LayoutIds {

    // aapt resource value: 0x7f0d000e
    public static final int first = 2131558414;

    // aapt resource value: 0x7f0d000f
    public static final int second = 2131558415;
}

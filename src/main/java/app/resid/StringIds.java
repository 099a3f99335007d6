package app.resid;

/**
 * Resource identifiers.
 */
public final class StringIds {

    // aapt resource value: 0x7f130287
    public static final int first = 2132017799;

    // aapt resource value: 0x7f130288
    public static final int second = 2132017800;

    // aapt resource value: 0x7f13028a
    public static final int third = 2132017802;

    // aapt resource value: 0x7f130289
    public static final int fourth = 2132017801;
}

package app.resid;

/**
 * Resource identifiers.
 */
public final class DrawableIds {

    // aapt resource value: 0x7f08031c
    public static final int first = 2131231516;

    // aapt resource value: 0x7f08031e
    public static final int second = 2131231518;

    // aapt resource value: 0x7f080326
    public static final int third = 2131231526;

    // aapt resource value: 0x7f080327
    public static final int fourth = 2131231527;
}

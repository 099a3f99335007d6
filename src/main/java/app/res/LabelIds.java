package app.res;

/**
 * Resource identifier.
 */
public final class LabelIds {

    // aapt resource value: 0x7f130124
    public static final int label = 2132017444;
}

package app.res;

/**
 * Resource identifier.
 */
public final class FlagIds {

    // aapt resource value: 0x7f0400a5
    public static final int flag = 2130968741;
}

package core;

/** Stand-in for the ads SDK's process-wide initializer; the stand-in has nothing to set up. */
public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer get() {
        return INSTANCE;
    }
}

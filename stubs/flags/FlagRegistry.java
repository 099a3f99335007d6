package flags;

import com.google.android.gms.internal.ads.at;

/** Stand-in for the ads SDK's flag registry: no flag is served from outside, so each reads its default. */
public final class FlagRegistry {
    private static final FlagRegistry INSTANCE = new FlagRegistry();

    public static FlagRegistry getInstance() {
        return INSTANCE;
    }

    public Object getValue(at flag) {
        return flag.defaultValue;
    }
}

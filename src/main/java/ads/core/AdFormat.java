/*
 * Enumerates ad formats, each paired with a fixed integer value held in a private field.
 */
package ads.core;

public enum AdFormat {
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED(2),
    REWARDED_INTERSTITIAL(3),
    NATIVE(4),
    @Deprecated UNKNOWN(5),
    APP_OPEN_AD(6);

    private final int value;

    AdFormat(int value) {
        this.value = value;
    }

}

/*
 * String constants for device kinds, each equal to its field name, so they compare and store as
 * plain strings.
 */
package constants;

/** The kinds of TV (and of their discovery) that the device list tells apart. */
public final class DeviceType {

    public static final String ROKU = "ROKU";
    public static final String SAMSUNG = "SAMSUNG";
    public static final String ANDROID_TV = "ANDROID_TV";
    public static final String ANDROID_TV_REMOTE = "ANDROID_TV_REMOTE";
    public static final String DIAL = "DIAL";

    private DeviceType() {
    }
}

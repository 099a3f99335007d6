/*
 * Maps each remote key to the exact key name the keypress request carries; callers read that name
 * through getCode, never through the constant itself.
 */
package request;

/** Roku ECP key names, as sent in /keypress/<key>. LIT_ is followed by the (URL-encoded) character to type. */
public enum KeyCode {
    HOME("Home"),
    BACK("Back"),
    UP("Up"),
    DOWN("Down"),
    LEFT("Left"),
    RIGHT("Right"),
    SELECT("Select"),
    REV("Rev"),
    FWD("Fwd"),
    PLAY("Play"),
    INSTANT_REPLAY("InstantReplay"),
    INFO("Info"),
    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    POWER_OFF("PowerOff"),
    BACKSPACE("Backspace"),
    LIT_("Lit_");

    /**
     * Constant names differ from the key names (INSTANT_REPLAY becomes InstantReplay), so name()
     * would not give a usable key; always send getCode().
     */
    private final String code;

    KeyCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

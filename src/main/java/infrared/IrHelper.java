/*
 * Wraps one SharedPreferences file, opened through the application context. Each getter reads a
 * key with a default, and each setter writes with apply(), which saves in the background while
 * later reads see the new value at once. Several methods are second names for the same key, and
 * the active flag lives only in this object, never in the file.
 */
package infrared;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote's settings and state, kept in one preferences file: the control mode, the address of the paired
 * Android TV, the connection state, haptic feedback, the usage count and whether an IR screen is active.
 */
public class IrHelper {

    private final SharedPreferences prefs;
    private boolean active;

    private IrHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ir_helper_prefs", Context.MODE_PRIVATE);
    }

    /** Every helper of one app reads and writes the same preferences file. */
    public static IrHelper getInstance(Context context) {
        return new IrHelper(context);
    }

    public static IrHelper create(Context context) {
        return getInstance(context);
    }

    public Integer getMode() {
        // 0 until a mode is written; boxed as Integer, but never null here because getInt returns
        // an int.
        return prefs.getInt("mode", 0);
    }

    public void setMode(int mode) {
        prefs.edit().putInt("mode", mode).apply();
    }

    /** The address of the paired Android TV; empty when none is paired. */
    public String getTvIp() {
        return prefs.getString("tv_ip", "");
    }

    public String getSavedIp() {
        return getTvIp();
    }

    public void setIpAddress(String ip) {
        prefs.edit().putString("tv_ip", ip).apply();
    }

    public void saveIp(String ip) {
        setIpAddress(ip);
    }

    public void setConnectionState(int state) {
        prefs.edit().putInt("connection_state", state).apply();
    }

    public boolean isHapticEnabled() {
        // On by default until the key is written.
        return prefs.getBoolean("haptic", true);
    }

    public boolean isHapticFeedbackEnabled() {
        return isHapticEnabled();
    }

    public int getUsageCount() {
        return prefs.getInt("usage_count", 0);
    }

    public void setUsageCount(int count) {
        // Stores the count given; counting up is the caller's job, e.g. writing getUsageCount() +
        // 1.
        prefs.edit().putInt("usage_count", count).apply();
    }

    /** Nothing in the app sells the pro version: this reads a flag that nothing writes, so it answers unpaid. */
    public boolean isProPurchased() {
        return prefs.getBoolean("pro_purchased", false);
    }

    public boolean isSubscribed() {
        return prefs.getBoolean("subscribed", false);
    }

    public void setActive(boolean active) {
        // Per-object state: another IrHelper from getInstance starts inactive, whatever this one
        // holds.
        this.active = active;
    }

    public void release() {
        // Clears only the in-memory flag; the preferences file is untouched.
        active = false;
    }
}

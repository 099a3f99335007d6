/*
 * Reads app settings from one private SharedPreferences file: an int control mode and two boolean
 * flags. A null Context is answered with the defaults instead of reading storage, and these are
 * the same values returned when a key was never stored.
 */
package app.discovery;

import android.content.Context;
import android.content.SharedPreferences;

public class TvRemotePreferences {

    private static final String TV_REMOTE_PREFERENCES =
            "com.google.android.android.tv.remote.PREFERENCES";

    private static final String PREFS_KEY_CONTROL_MODE = "control_mode";

    private static boolean getPreference(Context context, String prefsKey, boolean defaultValue) {
        if (context == null) return defaultValue;
        SharedPreferences preferences =
                context.getSharedPreferences(TV_REMOTE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getBoolean(prefsKey, defaultValue);
    }

    /**
     * Returns 0 both for a null Context and for a missing key, so callers cannot tell the two
     * apart.
     */
    public static int getControlMode(Context context) {
        if (context == null) return 0;
        SharedPreferences preferences =
                context.getSharedPreferences(TV_REMOTE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getInt(PREFS_KEY_CONTROL_MODE, 0);
    }

  /**
   * Both flags default to true, and the app never writes them, so a fresh install counts as
   * informed and as needing terms.
   */
  public static boolean isPermissionsInformed(Context context) {
    return getPreference(context, "permissions_informed", true);
  }

  public static boolean isTosNeeded(Context context) {
    return getPreference(context, "tos_needed", true);
  }
}

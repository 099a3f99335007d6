/*
 * Keeps the current device's uuid under a single key in a preferences file of its own, apart from
 * DeviceStore's records; DeviceUtils reads it to find that device.
 */
package roku;

import android.content.Context;
import android.content.SharedPreferences;

/** Which saved Roku device is the current one: the one the remote and its keyboard talk to. */
public class PreferenceStore {

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("roku_prefs", Context.MODE_PRIVATE);
    }

    public static void saveUuid(Context context, String uuid) {
        // Overwrites any earlier choice, so only one device is current at a time.
        prefs(context).edit().putString("uuid", uuid).apply();
    }

    public static String getUuid(Context context) {
        // Null until a uuid has been saved.
        return prefs(context).getString("uuid", null);
    }
}

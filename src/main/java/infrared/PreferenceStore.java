/*
 * A stateless singleton that writes boolean flags to the "preference_store" file with apply(),
 * using whatever context each call passes.
 */
package infrared;

import android.content.Context;

/**
 * Flags the app keeps about what it has asked or shown.
 */
public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public void setPreference(String key, boolean value, Context context) {
        context.getSharedPreferences("preference_store", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}

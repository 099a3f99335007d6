// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig; firebase-config is not
// served and the service cannot be reached). It holds the values in memory: setServerValues plays the console's part
// (only a test's own call sets them), fetchAndActivate makes the published values the active ones, and the getters
// read the active values with Firebase's defaults (0, false) for a missing key.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> published = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Publishes the values the next fetchAndActivate brings in, in place of the ones published before. */
    public synchronized void setServerValues(Map<String, Object> values) {
        published.clear();
        published.putAll(values);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(true);
    }

    /** Activates the published values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        active.clear();
        active.putAll(published);
        return new Task<>(true);
    }

    public synchronized long getLong(String key) {
        Object value = active.get(key);
        // A value that is not a whole number throws NumberFormatException here; Firebase returns 0
        // instead.
        return value == null ? 0L : Long.parseLong(value.toString());
    }

    public synchronized boolean getBoolean(String key) {
        Object value = active.get(key);
        // Only "true" in any case counts here; Firebase also takes 1, t, yes, y and on.
        return value != null && Boolean.parseBoolean(value.toString());
    }
}

/*
 * Persists each device as one JSON string stored under its uuid in a private preferences file, so
 * saving a device whose uuid is already known replaces the old entry. save writes a record, get
 * reads one back by uuid and getAll decodes every entry. Both readers share fromJson, so one
 * unreadable record makes the whole read fail.
 */
package roku;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import model.RokuDeviceInfo;

/** The Roku devices the user has connected to, kept by their unique id in a preferences file. */
public class DeviceStore {

    /**
     * The application context is used so the same file is reached whichever context the caller
     * passes.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("roku_devices", Context.MODE_PRIVATE);
    }

    public static void save(Context context, RokuDeviceInfo device) {
        try {
            JSONObject json = new JSONObject()
                    .put("uuid", device.getUuid())
                    .put("name", device.getName())
                    .put("baseUrl", device.getBaseUrl());
            // apply writes to disk in the background but updates the in-memory map at once, so a
            // get right after save already sees the new record.
            prefs(context).edit().putString(device.getUuid(), json.toString()).apply();
        } catch (JSONException e) {
            // A JSONException raised while building the record becomes an unchecked
            // IllegalArgumentException, so callers of save need no checked handling.
            throw new IllegalArgumentException(e);
        }
    }

    /** The saved device with this id, or null. */
    public static RokuDeviceInfo get(Context context, String uuid) {
        String json = prefs(context).getString(uuid, null);
        return json == null ? null : fromJson(json);
    }

    public static List<RokuDeviceInfo> getAll(Context context) {
        List<RokuDeviceInfo> devices = new ArrayList<>();
        for (Object json : prefs(context).getAll().values()) {
            // Every value in this file is expected to be a JSON string written by save; a value of
            // any other type fails the cast. This code imposes no order on the list.
            devices.add(fromJson((String) json));
        }
        return devices;
    }

    private static RokuDeviceInfo fromJson(String text) {
        try {
            JSONObject json = new JSONObject(text);
            RokuDeviceInfo device = new RokuDeviceInfo();
            device.setUuid(json.getString("uuid"));
            // The name is optional and comes back as null when missing, while a missing uuid or
            // baseUrl throws.
            device.setName(json.optString("name", null));
            device.setBaseUrl(json.getString("baseUrl"));
            return device;
        } catch (JSONException e) {
            // A corrupt record reaches callers of get and getAll alike as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}

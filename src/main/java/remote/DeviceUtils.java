/*
 * Chains the two stores: PreferenceStore supplies the current device id, and DeviceStore turns
 * that id into the saved record whose base URL requests are sent to.
 */
package remote;

import android.content.Context;

import model.RokuDeviceInfo;
import roku.DeviceStore;
import roku.PreferenceStore;

/** The current Roku device, as requests address it. */
public class DeviceUtils {

    /** The base URL of the current Roku device (the one saved last by the device list), or null if none. */
    public static String getDeviceId(Context context) {
        // The result is null both when no id has been chosen and when no record is saved under the
        // chosen id.
        RokuDeviceInfo device = DeviceStore.get(context, PreferenceStore.getUuid(context));
        return device == null ? null : device.getBaseUrl();
    }
}

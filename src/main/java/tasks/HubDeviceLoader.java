/*
 * Wraps DeviceStore.getAll in a Callable so the saved devices can be read on a background thread.
 */
package tasks;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

import model.RokuDeviceInfo;
import roku.DeviceStore;

/** Loads the saved Roku devices; meant to run off the main thread. */
public class HubDeviceLoader implements Callable<List<RokuDeviceInfo>> {

    private final Context context;

    public HubDeviceLoader(Context context) {
        // Keeping only the application context means a waiting task does not hold an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public List<RokuDeviceInfo> call() {
        return DeviceStore.getAll(context);
    }
}

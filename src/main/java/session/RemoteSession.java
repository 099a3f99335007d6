/*
 * Wraps one MutableLiveData that holds the chosen TV inside a process-wide singleton: the device
 * list writes to it, and screens subscribe through observeForever.
 */
package session;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;

/**
 * The TV chosen in the device list, kept for the remote screen that opens next. state.DeviceManager.deviceStore is
 * this same store. A listener added later still gets the device set before. Used on the main thread.
 */
public class RemoteSession {

    public static final RemoteSession INSTANCE = new RemoteSession();

    private final MutableLiveData<DesignSmartTvJoinedDevice> activeDevice = new MutableLiveData<>();

    public void setActiveDevice(DesignSmartTvJoinedDevice device) {
        // LiveData.setValue must be called on the main thread and delivers to every registered
        // listener right away.
        activeDevice.setValue(device);
    }

    public void addListener(Observer<DesignSmartTvJoinedDevice> listener) {
        // observeForever ties the listener to no lifecycle, so it keeps receiving until
        // removeListener is called with the same instance.
        activeDevice.observeForever(listener);
    }

    public void removeListener(Observer<DesignSmartTvJoinedDevice> listener) {
        // Needs the very Observer given to addListener; a new lambda with the same body would not
        // match it.
        activeDevice.removeObserver(listener);
    }
}

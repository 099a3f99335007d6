/*
 * A single-method interface, so a lambda or method reference can serve as the listener.
 */
package listeners;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;

/** Told which TV the user picked in the device list. */
public interface DeviceSelectionListener {

    void onDeviceSelected(DesignSmartTvJoinedDevice device);
}

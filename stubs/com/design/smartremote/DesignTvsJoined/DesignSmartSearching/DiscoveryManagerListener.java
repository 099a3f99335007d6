package com.design.smartremote.DesignTvsJoined.DesignSmartSearching;

import com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice.DesignSmartTvJoinedDevice;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

/** Stand-in (renamed TV-control SDK): what discovery finds, delivered on the main thread. */
public interface DiscoveryManagerListener {

    void onDeviceAdded(DiscoveryManager manager, DesignSmartTvJoinedDevice device);

    void onDeviceUpdated(DiscoveryManager manager, DesignSmartTvJoinedDevice device);

    void onDeviceRemoved(DiscoveryManager manager, DesignSmartTvJoinedDevice device);

    void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error);
}

package com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

import java.util.List;

/** Stand-in (renamed TV-control SDK): a device's connection events, delivered on the main thread. */
public interface DEsignSmaetTvDeviceListener {

    void onDeviceReady(DesignSmartTvJoinedDevice device);

    void onDeviceDisconnected(DesignSmartTvJoinedDevice device);

    void onPairingRequired(DesignSmartTvJoinedDevice device, DeviceService service, DeviceService.PairingType pairingType);

    void onCapabilityUpdated(DesignSmartTvJoinedDevice device, List<String> added, List<String> removed);

    void onConnectionFailed(DesignSmartTvJoinedDevice device, ServiceCommandError error);
}

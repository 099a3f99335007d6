package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;

/** Stand-in (renamed TV-control SDK): turning the TV off. */
public interface PowerControl extends CapabilityMethods {

    /**
     * The SDK's PowerControl also has powerOn; this stub only powers off.
     */
    void powerOff(ResponseListener<Object> listener);
}

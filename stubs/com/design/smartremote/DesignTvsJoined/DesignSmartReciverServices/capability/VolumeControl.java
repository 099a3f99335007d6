package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;

/** Stand-in (renamed TV-control SDK): volume and mute. */
public interface VolumeControl extends CapabilityMethods {

    /**
     * The SDK's VolumeControl also gets and sets the level and mute state.
     */
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void setMute(boolean mute, ResponseListener<Object> listener);
}

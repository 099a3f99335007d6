package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;

/** Stand-in (renamed TV-control SDK): play, stop, rewind and fast forward of what the TV plays. */
public interface MediaControl extends CapabilityMethods {

    /**
     * The SDK's MediaControl also has pause and seek; not here.
     */
    void play(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void rewind(ResponseListener<Object> listener);

    void fastForward(ResponseListener<Object> listener);
}

package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.sessions.LaunchSession;

/** Stand-in (renamed TV-control SDK): starting and closing apps on the TV. */
public interface Launcher extends CapabilityMethods {

    interface AppLaunchListener extends ResponseListener<LaunchSession> {
    }

    /**
     * Only launching and closing here; the SDK's Launcher also lists apps and more.
     */
    void launchApp(String appId, AppLaunchListener listener);

    /** What {@link LaunchSession#close} asks of the launcher that started the app. */
    void closeApp(LaunchSession session, ResponseListener<Object> listener);
}

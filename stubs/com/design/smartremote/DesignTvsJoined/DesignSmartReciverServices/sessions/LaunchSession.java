package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.sessions;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.Launcher;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.listeners.ResponseListener;

/** Stand-in (renamed TV-control SDK): an app started on the TV, which can be closed again. */
public class LaunchSession {

    /**
     * The SDK's session also keeps its service, app name and session type.
     */
    public final String appId;
    public final String sessionId;
    private final Launcher launcher;

    public LaunchSession(String appId, String sessionId, Launcher launcher) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.launcher = launcher;
    }

    public void close(ResponseListener<Object> listener) {
        launcher.closeApp(this, listener);
    }
}

/*
 * Static holders shared by the remote screens: an alias for the RemoteSession singleton and an
 * AtomicBoolean, false at start, that any thread may read or set.
 */
package state;

import java.util.concurrent.atomic.AtomicBoolean;

import session.RemoteSession;

/** The remote screens' shared state: the active TV (the store the device list writes) and the power state. */
public class DeviceManager {

    public static final RemoteSession deviceStore = RemoteSession.INSTANCE;

    /** Set when the remote has sent the TV its power-off. */
    public static final AtomicBoolean powerState = new AtomicBoolean();
}

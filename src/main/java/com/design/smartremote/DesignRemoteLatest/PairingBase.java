/*
 * Abstract base whose only member is a private reference from DeviceStore.getInstance(), taken
 * when a subclass is built.
 */
package com.design.smartremote.DesignRemoteLatest;

import connection.DeviceStore;

abstract class PairingBase {
    private final DeviceStore remoteHelper = DeviceStore.getInstance();
}

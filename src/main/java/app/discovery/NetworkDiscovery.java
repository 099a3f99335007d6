/*
 * Wraps an NSD Discoverer, remembers the endpoints seen by service name, and turns the
 * discoverer's events into DiscoveryCallback calls posted to the caller's Handler. start hands
 * that same Handler to the discoverer. stop halts it and forgets every endpoint, so after a
 * restart each device is reported as found again.
 */
package app.discovery;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds Android TVs on the local network through NSD and reports them on the caller's handler.
 */
public class NetworkDiscovery {

    private final Discoverer discoverer;
    /**
     * Keyed by endpoint name; decides whether a sighting is new, a replacement or a repeat.
     */
    private final Map<String, ServiceEndpoint> found = new HashMap<>();

    public NetworkDiscovery(Context context) {
        // The service type can be set through the tvremote.atv.nsd.type system property; without
        // it the default shown here is used.
        discoverer = new NsdDiscovery(context, System.getProperty("tvremote.atv.nsd.type", "_androidtvremote2._tcp"));
    }

    public void start(final DiscoveryCallback callback, final Handler handler) {
        discoverer.start(new Discoverer.Listener() {
            @Override
            public void onDiscoveryStarted() {
                handler.post(callback::onDiscoveryStarted);
            }

            @Override
            public void onDiscoveryStopped() {
            }

            @Override
            public void onEndpointFound(ServiceEndpoint endpoint) {
                // A known name at a new endpoint replaces the old one.
                ServiceEndpoint old = found.put(endpoint.getName().toString(), endpoint);
                // put returns the previous entry: null means a first sighting, and an endpoint
                // equal to the old one reports nothing.
                if (old == null) {
                    handler.post(() -> callback.onDeviceFound(endpoint));
                } else if (!old.equals(endpoint)) {
                    handler.post(() -> callback.onDeviceReplaced(old, endpoint));
                }
            }

            @Override
            public void onEndpointLost(ServiceEndpoint endpoint) {
                found.remove(endpoint.getName().toString());
                handler.post(() -> callback.onDeviceLost(endpoint));
            }

            @Override
            public void onStartFailed(int errorCode) {
                handler.post(() -> callback.onDiscoveryFailed(errorCode));
            }
        }, handler);
    }

    public void stop() {
        discoverer.stop();
        found.clear();
    }

    public static abstract class DiscoveryCallback {

        public abstract void onDiscoveryFailed(int errorCode);

        public abstract void onDeviceReplaced(ServiceEndpoint oldDevice, ServiceEndpoint newDevice);

        public abstract void onDeviceLost(ServiceEndpoint device);

        public abstract void onDeviceFound(ServiceEndpoint device);

        public abstract void onDiscoveryStarted();
    }
}

/*
 * Declares a discovery contract: start begins reporting to a Listener and stop ends it, while the
 * Listener hears session start and stop, endpoints found or lost, and start failures with an error
 * code.
 */
package app.discovery;

import android.os.Handler;

abstract class Discoverer {

    public abstract void start(Listener listener, Handler handler);

    public abstract void stop();

    public static abstract class Listener {

        public abstract void onDiscoveryStarted();

        public abstract void onDiscoveryStopped();

        public abstract void onEndpointFound(ServiceEndpoint endpoint);

        public abstract void onEndpointLost(ServiceEndpoint endpoint);

        public abstract void onStartFailed(int errorCode);
    }
}

/*
 * Discovers DNS-SD services of one type through NsdManager and reports them to a
 * Discoverer.Listener. Start and stop callbacks are forwarded directly. Each found or lost service
 * is handed to a single-thread executor that resolves it with resolveAndWait, blocking that thread
 * until the resolve result arrives, so resolves run one at a time in arrival order. The active
 * DiscoveryCallback is kept in a field: start replaces it after stopping the previous one, stop
 * unregisters it, and a start failure clears it.
 */
package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class NsdDiscovery extends Discoverer{

    private final NsdManager nsdManager;
    private final String serviceType;
    private DiscoveryCallback listener;
    /**
     * This is the only thread that resolves; because each task waits for its own resolve, the next
     * queued service starts resolving only after the previous one has finished.
     */
    public final ExecutorService executor;

    private interface ResolveListener {
        void onResolved(ServiceEndpoint endpoint);
        void onResolveFailed(ServiceEndpoint endpoint, int code);
    }

    private class ResolveCallback implements NsdManager.ResolveListener {
        private final ResolveListener listener;

        @Override
        public void onResolveFailed(NsdServiceInfo serviceInfo, int code) {
            // The failed service info is not converted, so failure listeners receive a null
            // endpoint and must build one themselves if needed, as the lost-service path does.
            listener.onResolveFailed(null, code);
        }

        @Override
        public void onServiceResolved(NsdServiceInfo serviceInfo) {
            listener.onResolved(toEndpoint(serviceInfo));
        }

        private ResolveCallback(ResolveListener listener){
            this.listener = listener;
        }
    }

    private class DiscoveryCallback implements NsdManager.DiscoveryListener {
        public final Discoverer.Listener listener;

        private DiscoveryCallback(Listener listener){
            this.listener = listener;
        }

        @Override
        public void onDiscoveryStarted(String type) {
            listener.onDiscoveryStarted();
        }

        @Override
        public void onDiscoveryStopped(String type) {
            listener.onDiscoveryStopped();
        }

        @Override
        public void onServiceFound(final NsdServiceInfo serviceInfo) {
            // Resolving runs on the executor rather than in this callback because resolveAndWait
            // blocks its thread until a result is delivered.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    resolveAndWait(serviceInfo, new ResolveListener() {
                        @Override
                        public void onResolved(ServiceEndpoint endpoint) {
                            listener.onEndpointFound(endpoint);
                        }
                        // A resolve refused because another one is active is queued again; any other
                        // failure is ignored, so that service is never reported as found.
                        @Override
                        public void onResolveFailed(ServiceEndpoint endpoint, int code) {
                            if (code == NsdManager.FAILURE_ALREADY_ACTIVE) onServiceFound(serviceInfo);
                        }
                    });
                }
            });
        }

        @Override
        public void onServiceLost(final NsdServiceInfo serviceInfo) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // A lost service is resolved again to build its endpoint; if resolving fails,
                    // the loss is reported with the unresolved service info.
                    resolveAndWait(serviceInfo, new ResolveListener() {
                        @Override
                        public void onResolved(ServiceEndpoint endpoint) {
                            listener.onEndpointLost(endpoint);
                        }
                        @Override
                        public void onResolveFailed(ServiceEndpoint endpoint, int code) {
                            listener.onEndpointLost(toEndpoint(serviceInfo));
                        }
                    });
                }
            });
        }
        @Override
        public void onStartDiscoveryFailed(String type, int code) {
            // Only the session this callback belongs to is cleared, so a late failure from an
            // older session cannot wipe a newer one; after clearing, stop no longer calls
            // stopServiceDiscovery for a session that never started.
            if (NsdDiscovery.this.listener == this) {
                NsdDiscovery.this.listener = null;
            }
            listener.onStartFailed(code);
        }
        @Override
        public void onStopDiscoveryFailed(String type, int code) {

        }
    }

    public NsdDiscovery(Context context, String type) {
        this.executor =  Executors.newSingleThreadExecutor();
        this.serviceType = type;
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    @Override
    public void start(Listener listener, Handler handler) {
        if (this.listener != null) {
            this.stop();
        }
        // A new callback per session lets the identity check in onStartDiscoveryFailed tell
        // sessions apart.
        this.listener = new DiscoveryCallback(listener);
        this.nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, this.listener);
    }

    @Override
    public void stop() {
        if (this.listener != null) {
            this.nsdManager.stopServiceDiscovery(this.listener);
            this.listener = null;
        }
    }

    public TcpEndpoint toEndpoint(NsdServiceInfo nsdInfo){
        // When built from unresolved info, as in the lost path, the host can be null; TcpEndpoint
        // equality and hashing accept a null address.
        return new TcpEndpoint(nsdInfo.getHost(), nsdInfo.getPort(), nsdInfo.getServiceType(), nsdInfo.getServiceName());
    }

    public final void resolve(NsdServiceInfo nsdInfo, ResolveListener listener) {
        nsdManager.resolveService(nsdInfo, new ResolveCallback(listener));
    }

    /**
     * The latch is released in finally, so it opens even if the wrapped listener throws; the
     * wrapped listener runs before this method returns unless the waiting thread is interrupted.
     */
    private void resolveAndWait(NsdServiceInfo nsdInfo, final ResolveListener listener) {
        final CountDownLatch done = new CountDownLatch(1);
        resolve(nsdInfo, new ResolveListener() {
            @Override
            public void onResolved(ServiceEndpoint endpoint) {
                try { listener.onResolved(endpoint); } finally { done.countDown(); }
            }
            @Override
            public void onResolveFailed(ServiceEndpoint endpoint, int code) {
                try { listener.onResolveFailed(endpoint, code); } finally { done.countDown(); }
            }
        });
        try {
            // Waits without a timeout, so later queued services wait until this resolve reports
            // success or failure.
            done.await();
        } catch (InterruptedException e) {
            // The interrupt status is restored and the method returns without a result; the
            // resolve callback may still run afterwards.
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Keeps a map of resolved services keyed by service name. JmDNS callback threads and callers share
 * this map, hence the concurrent collections. A JmDNS add event only asks for resolution; the
 * resolved event stores the service and tells listeners whether it is new or updated, and a
 * removal drops it and tells them. startDiscovery takes a Wi-Fi multicast lock, which Android
 * needs to deliver multicast packets, and stopDiscovery releases it, forgets the services and
 * reports STATE_STOPPED.
 */
package mdns;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;

/**
 * Browses the local network for one DNS-SD service type (e.g. "_androidtvremote2._tcp.local.") with JmDNS,
 * resolves what it finds and tells its listeners. Browsing runs on its own thread; release() frees the socket and
 * a later startDiscovery() opens a new one.
 */
public class MdnsClient {

    private final String type;
    private final WifiManager.MulticastLock multicastLock;
    private final List<MdnsDiscovery.Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A second resolve of a name already known replaces the entry and is reported as an update.
     */
    private final Map<String, MdnsService> services = new ConcurrentHashMap<>();
    /**
     * Created lazily on the discovery thread and cleared by release(); reached only under this
     * object's lock.
     */
    private JmDNS jmdns;

    private final ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void serviceAdded(ServiceEvent event) {
            // Only requests resolution; listeners hear of the service once serviceResolved runs.
            event.getDNS().requestServiceInfo(event.getType(), event.getName());
        }

        @Override
        public void serviceRemoved(ServiceEvent event) {
            // The removal of a service that was never resolved finds nothing and tells no
            // listener.
            MdnsService service = services.remove(event.getName());
            if (service != null) {
                for (MdnsDiscovery.Listener listener : listeners) {
                    listener.onServiceRemoved(service);
                }
            }
        }

        @Override
        public void serviceResolved(ServiceEvent event) {
            MdnsService service = new MdnsService(event.getInfo());
            // Decided once, before the loop, so every listener gets the same kind of call.
            boolean known = services.put(event.getName(), service) != null;
            for (MdnsDiscovery.Listener listener : listeners) {
                if (known) {
                    listener.onServiceUpdated(service);
                } else {
                    listener.onServiceAdded(service);
                }
            }
        }
    };

    public MdnsClient(Context context, String namespace) {
        this.type = namespace;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Created here, but held only between startDiscovery and stopDiscovery.
        this.multicastLock = wifi.createMulticastLock("mdns");
    }

    public void addListener(MdnsDiscovery.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(MdnsDiscovery.Listener listener) {
        listeners.remove(listener);
    }

    public Iterable<MdnsService> getServices() {
        // A snapshot copy, so callers can iterate over it while discovery changes the map.
        return new ArrayList<>(services.values());
    }

    public synchronized void startDiscovery() {
        multicastLock.acquire();
        // JmDNS.create does blocking network work, so it runs on a new thread: startDiscovery
        // returns at once, and the outcome arrives later through onStateChanged.
        new Thread(() -> {
            try {
                // In a lambda, this is the MdnsClient, so this block shares the lock of the
                // synchronized methods and of release().
                synchronized (this) {
                    if (jmdns == null) {
                        jmdns = JmDNS.create();
                    }
                    jmdns.addServiceListener(type, serviceListener);
                }
                notifyState(MdnsDiscovery.STATE_STARTED);
            } catch (IOException e) {
                // The multicast lock stays held after a failure, so a caller still needs
                // stopDiscovery.
                notifyState(MdnsDiscovery.STATE_FAILED);
            }
        }, "mdns").start();
    }

    public synchronized void stopDiscovery() {
        if (jmdns != null) {
            // The JmDNS instance stays open, since only release() closes it, so stopping and
            // starting again reuses it.
            jmdns.removeServiceListener(type, serviceListener);
        }
        if (multicastLock.isHeld()) {
            multicastLock.release();
        }
        // onServicesReset goes out only if something was known, and before the map is cleared.
        if (!services.isEmpty()) {
            for (MdnsDiscovery.Listener listener : listeners) {
                listener.onServicesReset();
            }
            services.clear();
        }
        notifyState(MdnsDiscovery.STATE_STOPPED);
    }

    public synchronized void release() {
        // Neither removes the service listener nor releases the multicast lock; stopDiscovery
        // should come first.
        if (jmdns != null) {
            try {
                jmdns.close();
            } catch (IOException e) {
                // already closed
            }
            jmdns = null;
        }
    }

    /**
     * Runs on the thread that reports the state: the discovery thread for STARTED and FAILED, the
     * caller's thread for STOPPED.
     */
    private void notifyState(int state) {
        for (MdnsDiscovery.Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}

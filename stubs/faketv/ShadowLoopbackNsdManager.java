/*
 * Keeps registered services and running discoveries in static maps shared by every NsdManager in
 * the process, so each call notifies the matching listeners on the other side.
 */
package faketv;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the local network's DNS-SD as the phone's NsdManager sees it, inside one process: a Robolectric shadow
 * of NsdManager, registered in src/test/resources/robolectric.properties. A service registered with registerService
 * (the fake TVs announce themselves so, on 127.0.0.1) is found by discoverServices of its type and resolved by
 * resolveService; unregistering it reports it lost. Callbacks run on the calling thread.
 */
@Implements(NsdManager.class)
public class ShadowLoopbackNsdManager {

    private static final Map<NsdManager.RegistrationListener, NsdServiceInfo> registered = new ConcurrentHashMap<>();
    private static final Map<NsdManager.DiscoveryListener, String> discovering = new ConcurrentHashMap<>();

    /**
     * protocolType is ignored and a listener already registered is silently reused, where
     * NsdManager throws IllegalArgumentException for an unsupported protocol or a listener already
     * in use.
     */
    @Implementation
    protected void registerService(NsdServiceInfo service, int protocolType, NsdManager.RegistrationListener listener) {
        registered.put(listener, service);
        listener.onServiceRegistered(service);
        for (Map.Entry<NsdManager.DiscoveryListener, String> discovery : discovering.entrySet()) {
            if (sameType(discovery.getValue(), service.getServiceType())) {
                discovery.getKey().onServiceFound(found(service));
            }
        }
    }

    @Implementation
    protected void unregisterService(NsdManager.RegistrationListener listener) {
        NsdServiceInfo service = registered.remove(listener);
        if (service == null) {
            throw new IllegalArgumentException("listener not registered");
        }
        listener.onServiceUnregistered(service);
        for (Map.Entry<NsdManager.DiscoveryListener, String> discovery : discovering.entrySet()) {
            if (sameType(discovery.getValue(), service.getServiceType())) {
                discovery.getKey().onServiceLost(found(service));
            }
        }
    }

    @Implementation
    protected void discoverServices(String serviceType, int protocolType, NsdManager.DiscoveryListener listener) {
        discovering.put(listener, serviceType);
        listener.onDiscoveryStarted(serviceType);
        for (NsdServiceInfo service : registered.values()) {
            if (sameType(serviceType, service.getServiceType())) {
                listener.onServiceFound(found(service));
            }
        }
    }

    @Implementation
    protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
        String serviceType = discovering.remove(listener);
        if (serviceType == null) {
            throw new IllegalArgumentException("listener not registered");
        }
        listener.onDiscoveryStopped(serviceType);
    }

    @Implementation
    protected void resolveService(NsdServiceInfo service, NsdManager.ResolveListener listener) {
        for (NsdServiceInfo candidate : registered.values()) {
            if (candidate.getServiceName().equals(service.getServiceName())
                    && sameType(candidate.getServiceType(), service.getServiceType())) {
                listener.onServiceResolved(candidate);
                return;
            }
        }
        listener.onResolveFailed(service, NsdManager.FAILURE_INTERNAL_ERROR);
    }

    /** What a search reports: the name and type, not yet the address. */
    private static NsdServiceInfo found(NsdServiceInfo service) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(service.getServiceName());
        info.setServiceType(service.getServiceType());
        return info;
    }

    private static boolean sameType(String a, String b) {
        return strip(a).equalsIgnoreCase(strip(b));
    }

    private static String strip(String type) {
        String t = type.startsWith(".") ? type.substring(1) : type;
        return t.endsWith(".") ? t.substring(0, t.length() - 1) : t;
    }
}

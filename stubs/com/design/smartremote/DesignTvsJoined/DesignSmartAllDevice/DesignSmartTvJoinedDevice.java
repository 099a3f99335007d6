package com.design.smartremote.DesignTvsJoined.DesignSmartAllDevice;

import android.os.Handler;
import android.os.Looper;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.DeviceService;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.capability.CapabilityMethods;
import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in (renamed TV-control SDK): one TV found on the network, at one address, with the services it announced
 * (webOS, Roku, DIAL ...). It connects through them and hands out what they can do as capabilities.
 */
public class DesignSmartTvJoinedDevice {

    private final String ipAddress;
    private String friendlyName;
    private final List<String> servers = new CopyOnWriteArrayList<>();
    private final List<DeviceService> services = new CopyOnWriteArrayList<>();
    private final List<DEsignSmaetTvDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DeviceService.Listener serviceListener = new DeviceService.Listener() {
        @Override
        public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType) {
            mainHandler.post(() -> {
                for (DEsignSmaetTvDeviceListener listener : listeners) {
                    listener.onPairingRequired(DesignSmartTvJoinedDevice.this, service, pairingType);
                }
            });
        }

        @Override
        public void onConnectionSuccess(DeviceService service) {
            mainHandler.post(() -> {
                if (!isConnected()) {
                    return;
                }
                for (DEsignSmaetTvDeviceListener listener : listeners) {
                    listener.onDeviceReady(DesignSmartTvJoinedDevice.this);
                }
            });
        }

        @Override
        public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
            mainHandler.post(() -> {
                for (DEsignSmaetTvDeviceListener listener : listeners) {
                    listener.onConnectionFailed(DesignSmartTvJoinedDevice.this, error);
                }
            });
        }

        @Override
        public void onDisconnect(DeviceService service) {
            mainHandler.post(() -> {
                // Reports the device disconnected when any one service drops, while the TV-control
                // SDK's device waits until none of its services is still connected.
                for (DEsignSmaetTvDeviceListener listener : listeners) {
                    listener.onDeviceDisconnected(DesignSmartTvJoinedDevice.this);
                }
            });
        }
    };
    public DesignSmartTvJoinedDevice(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLastKnownIPAddress() {
        return ipAddress;
    }

    /** The name from the TV's description, else its address. */
    public String getFriendlyName() {
        return friendlyName != null ? friendlyName : ipAddress;
    }

    /** The SERVER headers of the TV's discovery answers, one per service, joined; empty when none was given. */
    public String getServer() {
        return String.join(", ", servers);
    }

    /** The names of the TV's services, joined with ", "; null when it has none. */
    public String getConnectedServiceNames() {
        List<String> names = new ArrayList<>();
        for (DeviceService service : services) {
            names.add(service.getServiceName());
        }
        return names.isEmpty() ? null : String.join(", ", names);
    }

    /**
     * Takes what one discovery answer told: a new service (null when the device has it already), the SERVER header
     * and the TV's name. Returns whether the device changed.
     */
    public boolean addService(DeviceService service, String server, String name) {
        boolean changed = false;
        if (service != null) {
            service.setListener(serviceListener);
            services.add(service);
            changed = true;
        }
        if (server != null && !server.isEmpty() && !servers.contains(server)) {
            servers.add(server);
            changed = true;
        }
        if (name != null && !name.isEmpty() && friendlyName == null) {
            friendlyName = name;
            changed = true;
        }
        return changed;
    }

    public boolean hasService(String serviceName) {
        for (DeviceService service : services) {
            if (service.getServiceName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no services this gives false, and every service must report itself connected. The
     * TV-control SDK's device gives true when it has no services and counts services that cannot
     * connect as connected.
     */
    public boolean isConnected() {
        for (DeviceService service : services) {
            if (!service.isConnected()) {
                return false;
            }
        }
        return !services.isEmpty();
    }

    public void connect() {
        for (DeviceService service : services) {
            // Connects every service, already connected ones too, while the TV-control SDK's
            // device skips those already connected.
            service.connect();
        }
    }

    public void disconnect() {
        for (DeviceService service : services) {
            service.disconnect();
        }
    }

    public void addListener(DEsignSmaetTvDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DEsignSmaetTvDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        for (DeviceService service : services) {
            service.setPairingType(pairingType);
        }
    }

    public void sendPairingKey(String pairingKey) {
        for (DeviceService service : services) {
            service.sendPairingKey(pairingKey);
        }
    }

    /** The first service that has this capability, or null. */
    public <T extends CapabilityMethods> T getCapability(Class<T> capability) {
        // Takes the first match, while the TV-control SDK's device weighs each service's priority
        // for the capability and returns the highest.
        for (DeviceService service : services) {
            if (capability.isInstance(service)) {
                return capability.cast(service);
            }
        }
        return null;
    }

    /** Whether a service can do this, e.g. "KeyControl.Up"; "VolumeControl.Any" asks for any volume capability. */
    public boolean hasCapability(String capability) {
        List<String> all = new ArrayList<>();
        for (DeviceService service : services) {
            all.addAll(service.getCapabilities());
        }
        if (capability.endsWith(".Any")) {
            String prefix = capability.substring(0, capability.length() - "Any".length());
            for (String one : all) {
                if (one.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
        return all.contains(capability);
    }

    public boolean hasAnyCapability(String... capabilities) {
        for (String capability : capabilities) {
            if (hasCapability(capability)) {
                return true;
            }
        }
        return false;
    }
}

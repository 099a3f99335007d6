/*
 * A value object set once in the constructor and read through getters. It has no setters, so a
 * changed name or address means building a new one. Callers tell devices apart by the deviceOs
 * string and by whether an endpoint is present.
 */
package hub;

import app.discovery.ServiceEndpoint;
import model.RokuDeviceInfo;

/**
 * A TV that a discovery source other than the device list's own found (stored Roku devices, Samsung search, network
 * service discovery): its name, address, kind (constants.DeviceType) and how it was found.
 */
public class DiscoveredDevice {

    private final String name;
    private final String ipAddress;
    private final String deviceOs;
    private final ServiceEndpoint endpoint;

    public DiscoveredDevice(String name, String ipAddress, String deviceOs, String serviceType,
                            RokuDeviceInfo rokuDevice, ServiceEndpoint endpoint) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.deviceOs = deviceOs;
        this.endpoint = endpoint;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The kind string as given to the constructor, normally one of the DeviceType values.
     */
    public String getDeviceOs() {
        return deviceOs;
    }

    /** The network service it was found as, or null. */
    public ServiceEndpoint getEndpoint() {
        return endpoint;
    }
}

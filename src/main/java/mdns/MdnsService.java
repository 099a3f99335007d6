/*
 * A thin view over a JmDNS ServiceInfo. Each getter reads the info at call time, so the values
 * reflect the info as it stands then.
 */
package mdns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.jmdns.ServiceInfo;

/**
 * A resolved mDNS service: where it is, what it is called, and its TXT entries as "key=value".
 */
public class MdnsService {

    private final ServiceInfo info;

    /**
     * Package-private, so instances are built inside mdns, as MdnsClient does from resolved
     * events.
     */
    MdnsService(ServiceInfo info) {
        this.info = info;
    }

    public InetAddress getAddress() {
        InetAddress[] addresses = info.getInetAddresses();
        // The first address JmDNS lists, IPv4 or IPv6; null when no address has been resolved.
        return addresses.length == 0 ? null : addresses[0];
    }

    public int getPort() {
        return info.getPort();
    }

    public String getServiceType() {
        return info.getType();
    }

    public String getServiceName() {
        return info.getName();
    }

    public List<String> getAttributes() {
        List<String> attributes = new ArrayList<>();
        for (Enumeration<String> names = info.getPropertyNames(); names.hasMoreElements(); ) {
            String name = names.nextElement();
            // A key k with value v becomes "k=v".
            attributes.add(name + "=" + info.getPropertyString(name));
        }
        // A fresh read-only list on every call.
        return Collections.unmodifiableList(attributes);
    }
}

package samsung;

import android.content.Context;

import java.net.URI;

/** Stand-in for the Samsung TV SDK: a Samsung TV found on the network, by its name and its service address. */
public class SamsungDevice {

    private final String name;
    private final URI service;

    SamsungDevice(String name, URI service) {
        this.name = name;
        this.service = service;
    }

    /** A new search for Samsung TVs; it starts with start(). */
    public static SamsungDiscovery search(Context context) {
        return new SamsungDiscovery();
    }

    public String getName() {
        return name;
    }

    /** The TV's device description address; its host is the TV's IP address. */
    public URI getService() {
        return service;
    }
}

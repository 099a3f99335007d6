/*
 * Integer state codes and a listener interface: MdnsClient passes one of these codes to
 * onStateChanged and calls the service methods as its map changes.
 */
package mdns;

/**
 * What an mDNS client reports while it browses for a service type.
 */
public interface MdnsDiscovery {

    int STATE_STOPPED = 0;
    int STATE_STARTED = 1;
    /** The client could not browse and has to be shut down. */
    int STATE_FAILED = 2;

    interface Listener {
        void onServiceAdded(MdnsService service);

        void onServiceUpdated(MdnsService service);

        void onServicesReset();

        void onStateChanged(int state);

        void onServiceRemoved(MdnsService service);
    }
}

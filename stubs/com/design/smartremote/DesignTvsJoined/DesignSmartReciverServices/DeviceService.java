package com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices;

import com.design.smartremote.DesignTvsJoined.DesignSmartReciverServices.command.ServiceCommandError;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in (renamed TV-control SDK): one service a TV announced in discovery (webOS, Roku, DIAL ...). This plain form
 * only names the service: it has nothing to connect to and no capabilities; {@link WebOSTVService} controls a TV.
 */
public class DeviceService {

    /**
     * The SDK's PairingType has more values, such as MIXED; this stub has only these three.
     */
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE
    }

    /** How a service tells its device about its connection. */
    public interface Listener {

        void onPairingRequired(DeviceService service, PairingType pairingType);

        void onConnectionSuccess(DeviceService service);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        /**
         * In the SDK, onDisconnect also receives an Error; here it gets only the service.
         */
        void onDisconnect(DeviceService service);
    }

    private final String serviceName;
    protected Listener listener;
    protected PairingType pairingType = PairingType.NONE;

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public List<String> getCapabilities() {
        return Collections.emptyList();
    }

    public boolean isConnected() {
        return true;
    }

    public void connect() {
        listener.onConnectionSuccess(this);
    }

    public void disconnect() {
    }

    public void sendPairingKey(String pairingKey) {
    }
}

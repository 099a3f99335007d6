/*
 * A process-wide singleton: the host is set at run time and may be read on other threads (hence
 * volatile), while the other values come from build constants or a fixed string.
 */
package settings;

import android.os.Build;

/**
 * This phone as the TV sees it, and the TV being paired or controlled.
 */
public class DeviceSettings {

    private static final DeviceSettings INSTANCE = new DeviceSettings();
    /**
     * Null until setHost is called.
     */
    private volatile String host;

    public static DeviceSettings getInstance() {
        return INSTANCE;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public String getClientId() {
        return Build.MODEL;
    }

    public String getClientName() {
        return Build.MANUFACTURER;
    }

    public String getServiceName() {
        // KeyStoreManager uses this as the certificate's common name, so changing it only affects
        // certificates created afterwards.
        return "androidtv-remote";
    }
}

/*
 * A mutable holder filled through setters: ResponseParser sets uuid and name, and the base URL is
 * set separately. The IP address is derived from the base URL on every call.
 */
package model;

import android.net.Uri;

/** A Roku device: its unique id (udn) and name from /query/device-info, and the base URL it is reached at. */
public class RokuDeviceInfo {

    private String uuid;
    private String name;
    private String baseUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The host of the base URL, e.g. "192.168.1.20" for "http://192.168.1.20:8060". */
    public String getIpAddress() {
        return baseUrl == null ? null : Uri.parse(baseUrl).getHost();
    }
}

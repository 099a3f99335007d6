/*
 * Builds request URLs by joining the base URL, the command's path and, when present, the key.
 */
package endpoint;

import roku.RokuCommand;

/** Where a request goes: the device's base URL ("http://IP:8060") and, for a keypress, the key. */
public class RokuEndpoint {

    private final String baseUrl;
    private final String key;

    public RokuEndpoint(String baseUrl) {
        this(baseUrl, null);
    }

    public RokuEndpoint(String baseUrl, String key) {
        this.baseUrl = baseUrl;
        this.key = key;
    }

    public String getUrl(RokuCommand command) {
        String url = baseUrl + command.getPath();
        // With key "Home" the URL is the base URL, the command's path and "/Home"; without a key
        // it is the base URL and the path only.
        return key == null ? url : url + "/" + key;
    }
}

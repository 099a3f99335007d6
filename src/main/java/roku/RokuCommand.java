/*
 * Pairs each request with the HTTP verb and path a client needs, so one send method can build the
 * call for any command.
 */
package roku;

/** The Roku External Control Protocol (ECP) requests the app sends, each with its HTTP method and path. */
public enum RokuCommand {
    query_device_info("GET", "/query/device-info"),
    /**
     * The path holds only the prefix; the key name from KeyCode follows it after a slash.
     */
    keypress("POST", "/keypress");

    private final String method;
    private final String path;

    RokuCommand(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }
}

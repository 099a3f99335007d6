/*
 * Performs one blocking HTTP request per send call. The endpoint builds the URL from the command,
 * the command gives the method, and any reply other than 200 becomes an IOException. The body goes
 * to the parser when one is set.
 */
package client;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import endpoint.RokuEndpoint;
import parser.ResponseParser;
import roku.RokuCommand;

/** Sends one ECP request over HTTP and reads the answer with its parser (none for a keypress). */
public class RokuClient {

    private final RokuEndpoint endpoint;
    private final ResponseParser parser;

    public RokuClient(RokuEndpoint endpoint, ResponseParser parser) {
        this.endpoint = endpoint;
        this.parser = parser;
    }

    /** Blocks until the device answers; returns the parsed answer, or null without a parser. */
    public Object send(RokuCommand command) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint.getUrl(command)).openConnection();
        // Both the connect and the read wait are capped at 5000 ms, so an unreachable device fails
        // with an IOException instead of hanging.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestMethod(command.getMethod());
        try {
            if (command.getMethod().equals("POST")) {
                connection.setDoOutput(true);
                // For POST, opening and closing the empty output stream sends a zero-length body
                // before the response is read.
                connection.getOutputStream().close();
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(command + " answered HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return parser == null ? null : parser.parse(in);
            }
        } finally {
            // Runs on success and on failure alike, dropping the connection even when parsing
            // throws.
            connection.disconnect();
        }
    }
}

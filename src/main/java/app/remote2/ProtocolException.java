/*
 * Checked exception for pairing failures, such as a reply whose status is not OK.
 */
package app.remote2;

public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Exception cause) {
        super(message, cause);
    }
}

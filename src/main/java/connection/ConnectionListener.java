/*
 * Three outcomes of a connection: a PIN is asked for, it succeeds, or it fails.
 */
package connection;

/**
 * What the Android TV screens hear from a connection attempt.
 */
public interface ConnectionListener {
    void onPinRequested();

    void onConnected();

    void onError(String message);
}

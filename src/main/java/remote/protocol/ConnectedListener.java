/*
 * Callback fired once per reader, when the first active-status message arrives.
 */
package remote.protocol;

public interface ConnectedListener {
    void onConnected();
}

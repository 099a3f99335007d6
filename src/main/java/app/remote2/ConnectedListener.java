/*
 * Callback that RemoteClient invokes once all three pairing requests are written.
 */
package app.remote2;

interface ConnectedListener {
    void onConnected(RemoteClient remoteClient);
}

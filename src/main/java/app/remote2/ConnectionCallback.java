/*
 * Callbacks through which the pairing thread reports each stage and any failure.
 */
package app.remote2;

public interface ConnectionCallback {
    void onWaitingForCode();

    void onSocketConnected();

    void onPaired();

    void onError(String message);
}

package pairing;

/** Stand-in for the Samsung TV SDK: told on the main thread whether the TV allowed the remote. */
public interface PairingCallback {

    void onPaired();

    void onFailed();
}

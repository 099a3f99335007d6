package samsung;

/** Stand-in for the Samsung TV SDK: told on the main thread whether the TV let the remote connect. */
public interface ConnectionListener {

    void onSuccess();

    void onFailure();
}

package pairing;

import android.content.Context;

import samsung.ConnectionListener;
import samsung.SamsungConnector;

/**
 * Stand-in for the Samsung TV SDK's pairing: pairing is connecting and getting the TV's allow, so it hands on to
 * SamsungConnector, whose open channel the Samsung remote then uses.
 */
public class SamsungPairer {

    private static final SamsungPairer instance = new SamsungPairer();

    public static SamsungPairer getInstance() {
        return instance;
    }

    public void startPairing(Context context, String ip, PairingCallback callback) {
        SamsungConnector.getInstance().connect(context, ip, new ConnectionListener() {
            @Override
            public void onSuccess() {
                callback.onPaired();
            }

            @Override
            public void onFailure() {
                callback.onFailed();
            }
        });
    }
}

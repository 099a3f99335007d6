package samsung;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Samsung TV SDK's connection: opens the TV's remote-control WebSocket channel
 * (ws://IP:PORT/api/v2/channels/samsung.remote.control?name=BASE64_APP_NAME) and waits for the user to allow the
 * remote on the TV. PORT is the setting tvremote.samsung.port (the TV's 8001 by default).
 */
public class SamsungConnector {

    private static SamsungConnector instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SamsungSession session;
    private SamsungSession pending;

    public static synchronized SamsungConnector getInstance() {
        if (instance == null) {
            instance = new SamsungConnector();
        }
        return instance;
    }

    /** Closes any earlier channel, then connects; the listener hears on the main thread. */
    public void connect(Context context, String ip, ConnectionListener listener) {
        disconnect();
        String name = Base64.encodeToString(context.getApplicationInfo().loadLabel(context.getPackageManager())
                .toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        URI uri = URI.create("ws://" + ip + ":" + System.getProperty("tvremote.samsung.port", "8001")
                + "/api/v2/channels/samsung.remote.control?name=" + name);
        pending = new SamsungSession(uri, new SamsungSession.Listener() {
            @Override
            public void onAllowed(SamsungSession opened) {
                mainHandler.post(() -> {
                    if (opened != pending) return;
                    session = opened;
                    pending = null;
                    listener.onSuccess();
                });
            }

            @Override
            public void onRefused(SamsungSession refused) {
                mainHandler.post(() -> {
                    if (refused != pending) return;
                    pending = null;
                    listener.onFailure();
                });
            }
        });
        pending.connect();
    }

    /** The channel the TV allowed, or null when not connected. */
    public SamsungSession getSession() {
        return session;
    }

    public void disconnect() {
        if (session != null) session.close();
        if (pending != null) pending.close();
        session = null;
        pending = null;
    }
}

package samsung;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

/**
 * Stand-in for the Samsung TV SDK: the open remote-control channel of a Samsung TV (a WebSocket). It reports once,
 * through its listener, whether the TV allowed the remote (the TV's "ms.channel.connect" event) or not.
 */
public class SamsungSession extends WebSocketClient {

    interface Listener {
        void onAllowed(SamsungSession session);

        void onRefused(SamsungSession session);
    }

    private final Listener listener;
    private boolean reported;

    SamsungSession(URI uri, Listener listener) {
        super(uri);
        this.listener = listener;
    }

    /** Sends one remote-control message (JSON text) to the TV; dropped when the channel is closed. */
    public void sendMessage(String message) {
        if (isOpen()) {
            send(message);
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        String event;
        try {
            event = new JSONObject(message).optString("event");
        } catch (JSONException e) {
            return;
        }
        if (event.equals("ms.channel.connect")) {
            report(true);
        } else if (event.equals("ms.channel.unauthorized") || event.equals("ms.channel.timeOut")) {
            report(false);
            close();
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        report(false);
    }

    @Override
    public void onError(Exception e) {
        report(false);
    }

    private synchronized void report(boolean allowed) {
        if (reported) return;
        reported = true;
        if (allowed) {
            listener.onAllowed(this);
        } else {
            listener.onRefused(this);
        }
    }
}

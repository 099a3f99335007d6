/*
 * Pairs and answers a webOS remote client over one WebSocket server. answer routes each JSON
 * message, and register issues a random client key kept in clientKeys, so a later register with
 * that key skips pairing. The same server also serves the pointer socket, told apart at open by
 * its random pointerPath.
 */
package faketv;

import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for an LG webOS TV (a device), on 127.0.0.1 only. It answers SSDP searches for the webOS second-screen
 * service through LoopbackSsdp, serves its UPnP description, and does the TV's side of the webOS remote protocol over
 * WebSocket at a free port, written into the setting tvremote.webos.port: a new app's register makes it show (print)
 * a PIN, the right PIN registers the app with a client key, requests are answered, and the pointer input socket
 * takes keys and pointer moves. Everything it receives is printed and kept. Start it with {@link #start()}.
 */
public class FakeLgTv {

    public static final String NAME = "[LG] webOS TV (fake)";
    private static final String SEARCH_TARGET = "urn:lge-com:service:webos-second-screen:1";
    private static final String LOOPBACK = "127.0.0.1";

    /** Each request ("ssap://audio/volumeUp {..}") and pointer message ("type:button name:UP") received. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final String uuid = UUID.randomUUID().toString();
    private final String pin = String.format("%06d", new SecureRandom().nextInt(1_000_000));
    private final Set<String> clientKeys = ConcurrentHashMap.newKeySet();
    private final Map<WebSocket, Boolean> registered = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> waitingForPin = new ConcurrentHashMap<>();
    private final String pointerPath = "/resources/" + UUID.randomUUID().toString().replace("-", "") + "/netinput.pointer.sock";
    private HttpServer http;
    private WebSocketServer webos;

    /** Starts the TV on free ports of 127.0.0.1. */
    public static FakeLgTv start() throws Exception {
        FakeLgTv tv = new FakeLgTv();
        tv.startWebos();
        tv.startHttp();
        System.setProperty("tvremote.webos.port", String.valueOf(tv.webosPort()));
        LoopbackSsdp.register(SEARCH_TARGET, tv.location(), "SERVER: WebOS/4.1.0 UPnP/1.0 webOSTV/1.0\r\n"
                + "USN: uuid:" + tv.uuid + "::" + SEARCH_TARGET + "\r\n");
        System.out.println("FakeLgTv '" + NAME + "' on webOS port " + tv.webosPort() + ", description " + tv.location());
        return tv;
    }

    public int webosPort() {
        return webos.getPort();
    }

    /** The PIN the TV shows when an app asks to pair. */
    public String pin() {
        return pin;
    }

    public void stop() throws InterruptedException {
        LoopbackSsdp.unregister(location());
        http.stop(0);
        webos.stop(1000);
    }

    private String location() {
        return "http://" + LOOPBACK + ":" + http.getAddress().getPort() + "/";
    }

    private void startHttp() throws IOException {
        http = LoopbackSsdp.describe("<deviceType>urn:schemas-upnp-org:device:Basic:1</deviceType>"
                + "<friendlyName>" + NAME + "</friendlyName><manufacturer>LG Electronics</manufacturer>"
                + "<modelName>webOS TV</modelName><UDN>uuid:" + uuid + "</UDN>");
    }

    private void startWebos() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        webos = new WebSocketServer(new InetSocketAddress(LOOPBACK, 0)) {
            @Override
            public void onStart() {
                started.countDown();
            }

            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                if (pointerPath.equals(handshake.getResourceDescriptor())) {
                    conn.setAttachment("pointer");
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                if ("pointer".equals(conn.getAttachment())) {
                    receive(message.trim().replace('\n', ' '));
                } else {
                    try {
                        answer(conn, new JSONObject(message));
                    } catch (JSONException e) {
                        receive("bad message: " + message);
                    }
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                registered.remove(conn);
                waitingForPin.remove(conn);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                System.out.println("FakeLgTv: " + ex);
            }
        };
        webos.setReuseAddr(true);
        webos.start();
        started.await(5, TimeUnit.SECONDS);
    }

    private void receive(String what) {
        System.out.println("FakeLgTv <- " + what);
        received.add(what);
    }

    private void answer(WebSocket conn, JSONObject message) throws JSONException {
        String id = message.optString("id");
        JSONObject payload = message.optJSONObject("payload");
        if ("register".equals(message.optString("type"))) {
            if (payload != null && clientKeys.contains(payload.optString("client-key"))) {
                register(conn, id, payload.optString("client-key"));
            } else if (payload != null && "PIN".equals(payload.optString("pairingType"))) {
                System.out.println("FakeLgTv: the TV shows the PIN " + pin);
                waitingForPin.put(conn, id);
                send(conn, "response", id, new JSONObject().put("pairingType", "PIN").put("returnValue", true));
            } else {
                // A webOS TV makes the app wait until the user accepts on screen, but here the
                // prompt is accepted at once: the PROMPT response and the registered message go
                // out together.
                System.out.println("FakeLgTv: the user accepts the app on the TV");
                send(conn, "response", id, new JSONObject().put("pairingType", "PROMPT").put("returnValue", true));
                register(conn, id, UUID.randomUUID().toString());
            }
            return;
        }
        String uri = message.optString("uri");
        receive(uri + (payload == null ? "" : " " + payload));
        if ("ssap://pairing/setPin".equals(uri)) {
            String registerId = waitingForPin.remove(conn);
            if (registerId == null || payload == null || !pin.equals(payload.optString("pin"))) {
                error(conn, id, "500 Application error: wrong PIN");
                return;
            }
            send(conn, "response", id, new JSONObject().put("returnValue", true));
            register(conn, registerId, UUID.randomUUID().toString());
        } else if (!registered.containsKey(conn)) {
            error(conn, id, "401 insufficient permissions (not registered)");
        } else if ("ssap://com.webos.service.networkinput/getPointerInputSocket".equals(uri)) {
            send(conn, "response", id, new JSONObject().put("returnValue", true)
                    .put("socketPath", "ws://" + LOOPBACK + ":" + webosPort() + pointerPath));
        } else if ("ssap://system.launcher/launch".equals(uri)) {
            send(conn, "response", id, new JSONObject().put("returnValue", true)
                    .put("id", payload == null ? "" : payload.optString("id"))
                    .put("sessionId", UUID.randomUUID().toString()));
        } else {
            // Any other URI gets returnValue true, whatever it names, whereas a webOS TV answers
            // an unknown service or method with an error.
            send(conn, "response", id, new JSONObject().put("returnValue", true));
        }
    }

    private void register(WebSocket conn, String registerId, String clientKey) throws JSONException {
        clientKeys.add(clientKey);
        registered.put(conn, true);
        send(conn, "registered", registerId, new JSONObject().put("client-key", clientKey));
    }

    private static void send(WebSocket conn, String type, String id, JSONObject payload) throws JSONException {
        conn.send(new JSONObject().put("type", type).put("id", id).put("payload", payload).toString());
    }

    private static void error(WebSocket conn, String id, String error) throws JSONException {
        conn.send(new JSONObject().put("type", "error").put("id", id).put("error", error)
                .put("payload", new JSONObject()).toString());
    }
}

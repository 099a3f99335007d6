/*
 * Runs the remote channel as the WebSocket server itself. onOpen decides by the Base64 name
 * whether to connect at once or after a prompt on its own thread, and the allowed set remembers
 * approved names only for this instance.
 */
package faketv;

import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for a Samsung TV (a device): its remote-control WebSocket channel
 * (/api/v2/channels/samsung.remote.control?name=BASE64) on 127.0.0.1 at a free port, written into the setting
 * tvremote.samsung.port. A remote the TV does not know yet gets the TV's allow prompt: after promptMillis the fake
 * answers as the user would, with ms.channel.connect when allow is true (and then knows that remote), else
 * ms.channel.unauthorized. Records and prints each key (DataOfCmd) it receives. Its device description is served over
 * HTTP and SSDP searches are answered through LoopbackSsdp. Start it with FakeSamsungTv.start("[TV] Samsung", true).
 */
public class FakeSamsungTv extends WebSocketServer {

    /** The keys received, in order ("KEY_VOLUP", ...). */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    public volatile boolean allow;
    public volatile long promptMillis = 1000;
    private final String name;
    private final Set<String> allowed = ConcurrentHashMap.newKeySet();
    private final CountDownLatch started = new CountDownLatch(1);
    private HttpServer description;

    private FakeSamsungTv(String name, boolean allow) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.name = name;
        this.allow = allow;
        setReuseAddr(true);
    }

    public static FakeSamsungTv start(String name, boolean allow) throws IOException, InterruptedException {
        FakeSamsungTv tv = new FakeSamsungTv(name, allow);
        tv.start();
        tv.started.await(5, TimeUnit.SECONDS);
        System.setProperty("tvremote.samsung.port", String.valueOf(tv.getPort()));
        tv.description = LoopbackSsdp.describe("<deviceType>urn:samsung.com:device:RemoteControlReceiver:1</deviceType>"
                + "<friendlyName>" + name + "</friendlyName><manufacturer>Samsung Electronics</manufacturer>"
                + "<modelName>UE55FAKE</modelName>");
        String location = "http://127.0.0.1:" + tv.description.getAddress().getPort() + "/smp_2_";
        String headers = "SERVER: SHP, UPnP/1.0, Samsung UPnP SDK/1.0\r\n";
        LoopbackSsdp.register("urn:samsung.com:device:RemoteControlReceiver:1", location, headers);
        LoopbackSsdp.register("urn:dial-multiscreen-org:service:dial:1", location, headers);
        System.out.println("fake Samsung TV '" + name + "' on ws port " + tv.getPort() + ", description " + location);
        return tv;
    }

    public void shutdown() throws InterruptedException {
        LoopbackSsdp.unregister("http://127.0.0.1:" + description.getAddress().getPort() + "/smp_2_");
        description.stop(0);
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String resource = handshake.getResourceDescriptor();
        if (!resource.startsWith("/api/v2/channels/samsung.remote.control?name=")) {
            conn.close(1008, "unknown channel");
            return;
        }
        String app = new String(Base64.getDecoder().decode(resource.substring(resource.indexOf("name=") + 5)
                .split("&")[0]), StandardCharsets.UTF_8);
        if (allowed.contains(app)) {
            // The connect event's data is always empty here, while the TV's carries details of the
            // connection.
            conn.send("{\"event\":\"ms.channel.connect\",\"data\":{}}");
            return;
        }
        System.out.println("fake Samsung TV: allow prompt for '" + app + "'");
        new Thread(() -> {
            try {
                Thread.sleep(promptMillis);
            } catch (InterruptedException e) {
                return;
            }
            if (!conn.isOpen()) return;
            if (allow) {
                allowed.add(app);
                System.out.println("fake Samsung TV: allowed '" + app + "'");
                conn.send("{\"event\":\"ms.channel.connect\",\"data\":{}}");
            } else {
                System.out.println("fake Samsung TV: denied '" + app + "'");
                conn.send("{\"event\":\"ms.channel.unauthorized\"}");
            }
        }, "fake-samsung-prompt").start();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            // Only DataOfCmd is read and the Cmd and method fields are ignored, so a Press or
            // Release counts as one key, like a Click, unlike on the TV.
            String key = new JSONObject(message).getJSONObject("params").getString("DataOfCmd");
            System.out.println("fake Samsung TV: key " + key);
            keys.add(key);
        } catch (JSONException e) {
            System.out.println("fake Samsung TV: unreadable message " + message);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        System.out.println("fake Samsung TV: " + e);
    }
}

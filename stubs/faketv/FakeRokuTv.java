/*
 * Serves a fixed subset of ECP from one handler, with the serial and UDN derived from the name's
 * hash, so the same name always gives the same identity.
 */
package faketv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Roku TV (a device): its External Control Protocol over HTTP on 127.0.0.1 at a free port, written
 * into the setting tvremote.roku.port. Answers GET /query/device-info and GET / (its device description), takes
 * POST /keypress/KEY (records and prints each key; typed text comes as Lit_CHAR), and answers SSDP searches for
 * roku:ecp through LoopbackSsdp. Start it with FakeRokuTv.start("Living Room Roku").
 */
public class FakeRokuTv {

    /** The keys received, in order, URL-decoded ("Home", "Lit_a", "Backspace", ...). */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    private final String name;
    private final String serial;
    private final HttpServer server;

    private FakeRokuTv(String name) throws IOException {
        this.name = name;
        this.serial = "FAKE" + Integer.toHexString(name.hashCode()).toUpperCase();
        // Binds a free loopback port, where a Roku device listens on 8060; clients find it through
        // tvremote.roku.port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static FakeRokuTv start(String name) throws IOException {
        FakeRokuTv tv = new FakeRokuTv(name);
        System.setProperty("tvremote.roku.port", String.valueOf(tv.getPort()));
        LoopbackSsdp.register("roku:ecp", tv.location(),
                "SERVER: Roku/9.2.0 UPnP/1.0 Roku/9.2.0\r\nUSN: uuid:roku:ecp:" + tv.serial + "\r\n");
        System.out.println("fake Roku TV '" + name + "' on " + tv.location());
        return tv;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        LoopbackSsdp.unregister(location());
        server.stop(0);
    }

    private String location() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        System.out.println("fake Roku TV: " + method + " " + exchange.getRequestURI().getRawPath());
        if (method.equals("POST") && path.startsWith("/keypress/")) {
            keys.add(path.substring("/keypress/".length()));
            reply(exchange, 200, "");
        } else if (method.equals("GET") && path.equals("/query/device-info")) {
            reply(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                    + "<udn>29380000-0800-1025-80a4-" + String.format("%012x", name.hashCode() & 0xffffffffL) + "</udn>\n"
                    + "<serial-number>" + serial + "</serial-number>\n"
                    + "<vendor-name>Roku</vendor-name>\n<model-name>Roku TV</model-name>\n"
                    + "<user-device-name>" + name + "</user-device-name>\n"
                    + "<friendly-device-name>" + name + "</friendly-device-name>\n</device-info>\n");
        } else if (method.equals("GET") && path.equals("/")) {
            reply(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                    + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n<device>\n"
                    + "<deviceType>urn:roku-com:device:player:1-0</deviceType>\n"
                    + "<friendlyName>" + name + "</friendlyName>\n<manufacturer>Roku</manufacturer>\n"
                    + "<modelName>Roku TV</modelName>\n<serialNumber>" + serial + "</serialNumber>\n"
                    + "<UDN>uuid:roku:ecp:" + serial + "</UDN>\n</device>\n</root>\n");
        } else {
            // Every other ECP request, such as keydown, keyup, launch or query/apps, gets 404
            // here, whereas a Roku device answers them.
            reply(exchange, 404, "");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

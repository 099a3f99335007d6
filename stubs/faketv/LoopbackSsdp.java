/*
 * Keeps one answer per search target and location in answers, sent by a daemon thread that
 * register starts once; unregister only drops answers, while the socket and thread stay up.
 */
package faketv;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the network's SSDP: the fake TVs' side of discovery on loopback, and the UPnP descriptions it points
 * at. One UDP socket on 127.0.0.1 at a free port answers each M-SEARCH for every registered fake TV whose search target matches (or for all
 * on ssdp:all). Each registration points the settings at it: tvremote.ssdp.address=127.0.0.1, and its port is
 * added to the list in tvremote.ssdp.port. Prints each search it answers.
 */
public final class LoopbackSsdp {

    /** The answers by "search target|location". */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static DatagramSocket socket;

    private LoopbackSsdp() {
    }

    /** Answers searches for st with an SSDP response made of these headers (after ST and LOCATION). */
    public static synchronized void register(String st, String location, String headers) throws IOException {
        if (socket == null) {
            // Listens unicast on a free loopback port instead of joining the multicast group on
            // port 1900, as devices do, and never sends NOTIFY alive or byebye messages.
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            Thread thread = new Thread(LoopbackSsdp::serve, "fake-ssdp");
            thread.setDaemon(true);
            thread.start();
        }
        String ports = System.getProperty("tvremote.ssdp.port");
        if (ports == null || !Arrays.asList(ports.split(",")).contains(String.valueOf(port()))) {
            System.setProperty("tvremote.ssdp.port", (ports == null ? "" : ports + ",") + port());
        }
        System.setProperty("tvremote.ssdp.address", "127.0.0.1");
        answers.put(st + "|" + location, "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: " + st
                + "\r\nLOCATION: " + location + "\r\n" + headers + "\r\n");
    }

    /** Serves, on 127.0.0.1 at a free port, the UPnP description a search answer points at: these device fields. */
    public static HttpServer describe(String deviceFields) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        byte[] body = ("<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>" + deviceFields
                + "</device></root>").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The UDP port it answers on (0 before the first fake TV registers). */
    public static synchronized int port() {
        return socket == null ? 0 : socket.getLocalPort();
    }

    public static void unregister(String location) {
        answers.keySet().removeIf(key -> key.endsWith("|" + location));
    }

    private static void serve() {
        byte[] buffer = new byte[2048];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                if (!request.startsWith("M-SEARCH")) continue;
                String st = request.replaceAll("(?is).*\r\nST:\\s*([^\r\n]*).*", "$1").trim();
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    // Answers go out at once, ignoring the MX delay the search asks for.
                    if (st.equals("ssdp:all") || answer.getKey().startsWith(st + "|")) {
                        System.out.println("fake SSDP: answered M-SEARCH " + st + " for " + answer.getKey());
                        byte[] bytes = answer.getValue().getBytes(StandardCharsets.US_ASCII);
                        socket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                    }
                }
            } catch (IOException e) {
                return;
            }
        }
    }
}

package faketv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the network's SSDP: the fake TVs' side of discovery on loopback. One UDP socket on 127.0.0.1 at the
 * port of the setting tvremote.ssdp.port (a free port, written into the setting, when it is unset) answers each
 * M-SEARCH for every registered fake TV whose search target matches (or for all on ssdp:all), so that several fake
 * TVs share the one address a run points discovery at. Prints each search it answers.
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
            socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                    Integer.parseInt(System.getProperty("tvremote.ssdp.port", "0"))));
            System.setProperty("tvremote.ssdp.address", "127.0.0.1");
            System.setProperty("tvremote.ssdp.port", String.valueOf(socket.getLocalPort()));
            Thread thread = new Thread(LoopbackSsdp::serve, "fake-ssdp");
            thread.setDaemon(true);
            thread.start();
        }
        answers.put(st + "|" + location, "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: " + st
                + "\r\nLOCATION: " + location + "\r\n" + headers + "\r\n");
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
